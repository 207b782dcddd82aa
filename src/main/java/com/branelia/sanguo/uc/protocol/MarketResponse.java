/*
 * Market reply; parseBody ignores the body, so it keeps nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class MarketResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
