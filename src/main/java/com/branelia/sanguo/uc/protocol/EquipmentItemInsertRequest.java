/*
 * Builds the equipment item-insert request from an equipment id, an item id and a level-up id,
 * written under the item-insert opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentItemInsert;

import java.io.OutputStream;

public final class EquipmentItemInsertRequest extends BaseRequest {
	private MsgReqEquipmentItemInsert request;

	public EquipmentItemInsertRequest(long eid, long itemId, int levelUpId) {
		this.request = new MsgReqEquipmentItemInsert().setEquipmentId(eid).setLevelUpId(levelUpId);
		// Only a positive item id is set; the equipment id and level-up id always are.
		if (itemId > 0)
			request.setItemId(itemId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_EQUIPMENT_ITEM_INSERT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
