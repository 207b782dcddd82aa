/*
 * Rank page reply; parseBody leaves the body unread.
 */
package com.branelia.sanguo.uc.protocol;

public final class RankPageResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
