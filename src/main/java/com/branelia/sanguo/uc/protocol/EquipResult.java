/*
 * Has no fields or getters, so a caller learns nothing from it beyond the reply's type.
 */
package com.branelia.sanguo.uc.protocol;

/**
 * The reply to putting an equipment on a hero. The caller updates the equipment itself, so nothing
 * in the body is kept.
 */
public final class EquipResult extends BaseResponse {

	@Override
	protected final void parseBody(byte[] body) {
	}
}
