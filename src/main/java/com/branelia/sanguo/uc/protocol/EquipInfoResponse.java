/*
 * Accepts the equip-info reply; parseBody keeps nothing from the body.
 */
package com.branelia.sanguo.uc.protocol;

public final class EquipInfoResponse extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
