/*
 * Rename reply; parseBody reads nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class RenameResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
