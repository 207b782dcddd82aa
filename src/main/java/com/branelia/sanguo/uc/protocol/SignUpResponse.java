/*
 * Sign-up reply; parseBody ignores the body, so nothing is kept.
 */
package com.branelia.sanguo.uc.protocol;

public final class SignUpResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
