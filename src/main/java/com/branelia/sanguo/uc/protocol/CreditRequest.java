/*
 * Sends the credit opcode with a MsgReqEquipmentInsertItemLevelup payload. id goes in its
 * equipment id field and targetId in its item id field. The payload is built once and written by
 * writeTo.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.MsgReqEquipmentInsertItemLevelup;

import java.io.OutputStream;

public final class CreditRequest extends BaseRequest {
	private MsgReqEquipmentInsertItemLevelup request;

	public CreditRequest(long id, long targetId) {
		request = new MsgReqEquipmentInsertItemLevelup().setEquipmentId(id).setItemId(targetId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CREDIT.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
