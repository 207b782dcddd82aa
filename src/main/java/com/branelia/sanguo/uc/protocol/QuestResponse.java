/*
 * Quest reply; parseBody ignores the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class QuestResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
