/*
 * Sell items reply; parseBody leaves the body unread.
 */
package com.branelia.sanguo.uc.protocol;

public final class SellItemsResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
