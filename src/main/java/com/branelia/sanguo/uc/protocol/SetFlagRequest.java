/*
 * Sets a flag under MSG_REQ_SET_FLAG, carrying type as the amount and value as the rate of an
 * AmountRequest message.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.AmountRequest;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SetFlagRequest extends BaseRequest {
	private AmountRequest request;

	public SetFlagRequest(int type, int value) {
		request = new AmountRequest().setAmount(type).setRate(value);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SET_FLAG.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
