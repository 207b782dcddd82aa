/*
 * Builds the request that levels up an item inserted in equipment, from an equipment id and an
 * optional item id.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentInsertItemLevelup;

import java.io.OutputStream;

public final class EquipmentInsertItemLevelupRequest extends BaseRequest {
	private MsgReqEquipmentInsertItemLevelup request;

	public EquipmentInsertItemLevelupRequest(long eid, long itemId) {
		this.request = new MsgReqEquipmentInsertItemLevelup().setEquipmentId(eid);
		// An item id of zero or below leaves that field unset; the equipment id is always set.
		if (itemId > 0)
			request.setItemId(itemId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_EQUIPMENT_INSERT_ITEM_LEVELUP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
