/*
 * Builds the pay check request: the order id becomes the single value of a SingleIntPayload, which
 * writeTo passes to writeMessage under the MSG_REQ_PAY_CHECK opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.MessageId;
import com.branelia.sanguo.uc.message.SingleIntPayload;

import java.io.OutputStream;

public final class PayCheckRequest extends BaseRequest {
	private SingleIntPayload request;

	public PayCheckRequest(int orderId) {
		request = new SingleIntPayload().setValue(orderId);
	}

	@Override
	public final short getOpcode() {
		// The message number is narrowed to a short, so only numbers up to 32767 keep their value.
		return (short) MessageId.MSG_REQ_PAY_CHECK.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
