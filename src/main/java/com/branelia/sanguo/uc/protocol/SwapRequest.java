/*
 * Swap request: fromId travels in the amount field and toId in the rate field of an AmountRequest,
 * which writeTo serializes as the body under the swap opcode.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SwapRequest extends BaseRequest {
	private AmountRequest request;

	public SwapRequest(int fromId, int toId) {
		request = new AmountRequest().setAmount(fromId).setRate(toId);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SWAP.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
