/*
 * Lineup reply whose parseBody ignores the body and keeps no data.
 */
package com.branelia.sanguo.uc.protocol;

public final class LineupResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
