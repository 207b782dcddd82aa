package com.branelia.sanguo.uc.protocol;

/**
 * Team list reply; parseBody ignores the body and keeps nothing.
 */
public final class TeamListResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
