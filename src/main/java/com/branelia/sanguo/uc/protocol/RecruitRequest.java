/*
 * Sends a recruit request under the MSG_REQ_RECRUIT opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentForge;

import java.io.OutputStream;

public final class RecruitRequest extends BaseRequest {
	private MsgReqEquipmentForge request;

	public RecruitRequest(long id, long targetId, int count, boolean flag) {
		// MsgReqEquipmentForge serves as the carrier: id becomes the hero id, targetId the
		// equipment id, count the all field and flag the senior field.
		request = new MsgReqEquipmentForge().setHeroId(id).setEquipmentId(targetId).setAll(count)
				.setSenior(flag);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_RECRUIT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
