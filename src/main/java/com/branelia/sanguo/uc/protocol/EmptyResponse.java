/*
 * Response for replies whose body is ignored; parsing reads nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class EmptyResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}

}
