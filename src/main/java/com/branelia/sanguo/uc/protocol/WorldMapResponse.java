/*
 * World map reply; parseBody ignores the body and keeps nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class WorldMapResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
