/*
 * Builds the equipment-buy request, which sends one equipment category id as a single int payload
 * under the equipment-buy opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class EquipmentBuyRequest extends BaseRequest {
	private SingleIntPayload request;

	public EquipmentBuyRequest(int equipmentCategoryId) {
		request = new SingleIntPayload().setValue(equipmentCategoryId);
	}

	@Override
	public final short getOpcode() {
		// Only the low 16 bits of the message id survive the cast.
		return (short) MessageId.MSG_REQ_EQUIPMENT_BUY.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
