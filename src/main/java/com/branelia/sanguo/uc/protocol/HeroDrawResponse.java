/*
 * Hero-draw reply; parseBody ignores the body, so nothing is decoded.
 */
package com.branelia.sanguo.uc.protocol;

public final class HeroDrawResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
