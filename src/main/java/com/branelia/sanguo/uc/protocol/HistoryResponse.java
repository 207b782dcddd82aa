package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.HistoryMessage;

public final class HistoryResponse extends BaseResponse {

	private HistoryMessage history;

	@Override
	protected final void parseBody(byte[] body) {
		HistoryMessage resp = new HistoryMessage();
		com.c.a.r.a(body, resp, resp);
		history = resp;
	}

	public final HistoryMessage getHistory() {
		return history;
	}
}
