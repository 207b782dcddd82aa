/*
 * Timer reply; the constructor stores nothing and parseBody ignores the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class TimerResponse extends BaseResponse {

	/**
	 * The id of the timer asked for; the reply itself is not read.
	 */
	public TimerResponse(long id) {
	}

	@Override
	protected final void parseBody(byte[] body) {
	}
}
