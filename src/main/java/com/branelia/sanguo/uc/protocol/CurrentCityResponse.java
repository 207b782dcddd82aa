/*
 * Accepts the current-city reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class CurrentCityResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
