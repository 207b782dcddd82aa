/*
 * Sends a siege request under the MSG_REQ_SIEGE opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentForge;

import java.io.OutputStream;

public final class SiegeRequest extends BaseRequest {
	private MsgReqEquipmentForge request;

	public SiegeRequest(long id, long targetId, int type, boolean flag) {
		// MsgReqEquipmentForge serves as the carrier: id becomes the hero id, targetId the
		// equipment id, type the all field and flag the senior field.
		request = new MsgReqEquipmentForge().setHeroId(id).setEquipmentId(targetId).setAll(type)
				.setSenior(flag);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SIEGE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
