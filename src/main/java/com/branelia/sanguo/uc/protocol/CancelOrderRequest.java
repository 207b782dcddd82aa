/*
 * Sends the cancel-order opcode with the order id as the value of a LongPayload built at
 * construction. Because the id is a long, its full 64-bit value is carried.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.LongPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class CancelOrderRequest extends BaseRequest {
	private LongPayload request;

	public CancelOrderRequest(long orderId) {
		request = new LongPayload().setValue(orderId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_CANCEL_ORDER.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
