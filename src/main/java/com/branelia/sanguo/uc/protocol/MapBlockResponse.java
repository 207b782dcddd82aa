/*
 * Map-block reply whose parseBody ignores the body and stores nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class MapBlockResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
