/*
 * Decodes the handshake reply by merging the body into a Range message and reading its min and max
 * as the session key and token.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.Range;

import io.protostuff.ProtobufIOUtil;

/**
 * The session key under 10 and the session token under 20.
 */
public final class HandshakeResponse extends BaseResponse {

	/**
	 * Both ints are 0 until parseBody runs.
	 */
	private int sessionKey;
	private int sessionToken;

	@Override
	protected final void parseBody(byte[] body) {
		Range resp = new Range();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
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
