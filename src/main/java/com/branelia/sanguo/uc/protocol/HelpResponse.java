/*
 * Help reply whose parseBody ignores the body, so it keeps nothing.
 */
package com.branelia.sanguo.uc.protocol;

public final class HelpResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
