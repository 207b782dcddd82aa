/*
 * Accepts the buy-stock reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class BuyStockResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
