/*
 * Decodes a history reply by merging the body into a fresh HistoryMessage and keeping that message
 * itself for getHistory, which is null before parsing.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.HistoryMessage;

import io.protostuff.ProtobufIOUtil;

public final class HistoryResponse extends BaseResponse {

	private HistoryMessage history;

	@Override
	protected final void parseBody(byte[] body) {
		HistoryMessage resp = new HistoryMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		history = resp;
	}

	public final HistoryMessage getHistory() {
		return history;
	}
}
