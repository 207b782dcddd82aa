package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.Range;

/**
 * The session key under 10 and the session token under 20.
 */
public final class HandshakeResponse extends BaseResponse {

	private int sessionKey;
	private int sessionToken;

	@Override
	protected final void parseBody(byte[] body) {
		Range resp = new Range();
		com.c.a.r.a(body, resp, resp);
		sessionKey = resp.getMin();
		sessionToken = resp.getMax();
	}

	public final int getSessionKey() {
		return sessionKey;
	}

	public final int getSessionToken() {
		return sessionToken;
	}
}
