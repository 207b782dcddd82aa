/*
 * Sends the equipment-move opcode with a MsgReqEquipmentItemInsert. equipmentId goes in its
 * equipment id field, fromHeroId in its item id field and toHeroId in its level-up id field.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentItemInsert;

import java.io.OutputStream;

public final class EquipmentMoveRequest extends BaseRequest {
	private MsgReqEquipmentItemInsert request;

	public EquipmentMoveRequest(long equipmentId, long fromHeroId, int toHeroId) {
		// toHeroId is an int while fromHeroId is a long, so the destination id must fit in 32
		// bits.
		request = new MsgReqEquipmentItemInsert().setEquipmentId(equipmentId).setItemId(fromHeroId)
				.setLevelUpId(toHeroId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_EQUIPMENT_MOVE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
