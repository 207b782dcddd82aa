/*
 * Accepts the building-info reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class BuildingInfoResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
