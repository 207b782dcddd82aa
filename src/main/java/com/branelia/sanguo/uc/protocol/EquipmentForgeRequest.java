/*
 * Builds the equipment-forge request from hero id, equipment id, an all value and a senior flag,
 * written under the equipment-forge opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentForge;

import java.io.OutputStream;

public final class EquipmentForgeRequest extends BaseRequest {
	private MsgReqEquipmentForge request;

	public EquipmentForgeRequest(long hid, long eid, int all, boolean senior) {
		this.request = new MsgReqEquipmentForge().setHeroId(hid).setAll(all)
				.setSenior(senior);
		// An equipment id of zero or below is treated as absent, and the field stays unset.
		if (eid > 0)
			request.setEquipmentId(eid);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_EQUIPMENT_FORGE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
