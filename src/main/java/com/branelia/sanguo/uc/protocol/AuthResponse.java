/*
 * Reply whose body is ignored: parseBody reads nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class AuthResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
