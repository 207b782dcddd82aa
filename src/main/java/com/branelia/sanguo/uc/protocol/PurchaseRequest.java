/*
 * Sends a purchase under the MSG_REQ_PURCHASE opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongIntPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class PurchaseRequest extends BaseRequest {
	private IntLongIntPayload request;

	public PurchaseRequest(int itemId, long positionId) {
		// The item id fills the first id and the position id fills the long value. The payload's
		// remaining int is not set here.
		request = new IntLongIntPayload().setFirstId(itemId).setLongValue(positionId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_PURCHASE.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
