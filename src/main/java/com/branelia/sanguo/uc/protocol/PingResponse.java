/*
 * Ping reply; any body it has is never read.
 */
package com.branelia.sanguo.uc.protocol;

public final class PingResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
