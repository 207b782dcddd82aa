/*
 * Packs a pay order into an IntStrMixPayload and writes it under the MSG_REQ_PAY_ORDER opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntStrMixPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class PayOrderRequest extends BaseRequest {
	private IntStrMixPayload request;

	public PayOrderRequest(int type, String orderId, int amount, String extra, boolean flag) {
		// Type and amount fill the first two ids and orderId and extra the two strings. The
		// boolean travels as third id 1 or 0, so true sends 1.
		request = new IntStrMixPayload().setFirstId(type).setName(orderId).setSecondId(amount)
				.setLabel(extra).setThirdId(flag ? 1 : 0);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_PAY_ORDER.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
