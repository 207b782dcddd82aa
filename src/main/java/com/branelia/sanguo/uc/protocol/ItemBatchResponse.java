/*
 * Item-batch reply; parseBody ignores the body, so nothing is decoded.
 */
package com.branelia.sanguo.uc.protocol;

public final class ItemBatchResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
