/*
 * Idle reply whose parseBody ignores the body, so it keeps nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class IdleResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
