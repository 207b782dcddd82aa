/*
 * Nickname reply; parseBody ignores the body, so nothing is kept.
 */
package com.branelia.sanguo.uc.protocol;

public final class NicknameResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
