/*
 * Reply to a pay check; parseBody reads nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class PayCheckResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
