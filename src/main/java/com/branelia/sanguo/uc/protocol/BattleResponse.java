/*
 * Accepts the battle reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class BattleResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
