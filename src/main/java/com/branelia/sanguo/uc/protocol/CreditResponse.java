/*
 * Accepts the credit reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class CreditResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
