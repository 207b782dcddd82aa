/*
 * Accepts the chat reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class ChatResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
