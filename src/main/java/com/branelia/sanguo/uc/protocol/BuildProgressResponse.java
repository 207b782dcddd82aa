/*
 * Accepts the build-progress reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class BuildProgressResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
