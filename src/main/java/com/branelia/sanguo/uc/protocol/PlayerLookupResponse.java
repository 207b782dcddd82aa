/*
 * Player lookup reply; parseBody reads nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class PlayerLookupResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
