/*
 * SYNC_TIME0 reply; parseBody ignores the body and keeps nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class SyncTime0Response extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
