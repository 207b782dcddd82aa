/*
 * Sends a search under MSG_REQ_SEARCH. The channel goes into the code field and the keyword into
 * the description field of an ErrorResponse message.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.ErrorResponse;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class SearchRequest extends BaseRequest {
	private ErrorResponse request;

	public SearchRequest(int channel, String keyword) {
		request = new ErrorResponse().setCode(channel).setDescription(keyword);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_SEARCH.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
