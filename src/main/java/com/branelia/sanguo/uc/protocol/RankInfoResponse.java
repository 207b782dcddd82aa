/*
 * Rank info reply; parseBody reads nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class RankInfoResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
