/*
 * Reply to a pay order; parseBody leaves the body unread.
 */
package com.branelia.sanguo.uc.protocol;

public final class PayOrderResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
