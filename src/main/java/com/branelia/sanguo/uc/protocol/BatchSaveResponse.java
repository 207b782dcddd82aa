/*
 * Accepts the batch-save reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class BatchSaveResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
