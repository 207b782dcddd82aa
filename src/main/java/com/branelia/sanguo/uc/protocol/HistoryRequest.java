/*
 * Requests history for a long id wrapped in a LongPayload. writeTo passes that payload to
 * writeMessage, and getOpcode names the history message.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.LongPayload;
import com.branelia.sanguo.uc.message.MessageId;

import java.io.OutputStream;

public final class HistoryRequest extends BaseRequest {
	private LongPayload request;

	public HistoryRequest(long id) {
		request = new LongPayload().setValue(id);
	}

	@Override
	public final short getOpcode() {
		return (short) MessageId.MSG_REQ_HISTORY.getNumber();
	}

	@Override
	protected final void writeTo(OutputStream out) {
		writeMessage(request, out);
	}
}
