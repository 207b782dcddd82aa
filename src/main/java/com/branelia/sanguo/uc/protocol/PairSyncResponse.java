/*
 * Pair-sync reply; parseBody ignores the body and stores nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class PairSyncResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
