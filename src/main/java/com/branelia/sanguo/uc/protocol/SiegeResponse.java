/*
 * Siege reply whose parseBody ignores the body, so it keeps no data.
 */
package com.branelia.sanguo.uc.protocol;

public final class SiegeResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
