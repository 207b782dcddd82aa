package com.branelia.sanguo.uc.protocol;

/**
 * Task reward reply; parseBody ignores the body and keeps nothing.
 */
public final class TaskRewardResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
