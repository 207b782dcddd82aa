/*
 * Accepts the buy-item reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class BuyItemResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
