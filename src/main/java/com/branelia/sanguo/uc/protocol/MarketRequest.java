/*
 * Requests a market range: type, start and end fill the first three ids of an IntListPayload, with
 * no value list set. writeTo writes the payload through writeMessage.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntListPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class MarketRequest extends BaseRequest {
	private IntListPayload request;

	public MarketRequest(int type, int start, int end) {
		request = new IntListPayload().setFirstId(type).setSecondId(start).setThirdId(end);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_MARKET.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
