/*
 * Decodes the inlay reply: parseBody merges the body into a StoneInlayMessage, keeps its message
 * text, and builds an EquipmentInfo only when hasEquipment reports one. The getters return these
 * values after the parse, and both are null before it.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.StoneInlayMessage;

import io.protostuff.ProtobufIOUtil;

/**
 * The reply to a gem inlay. The equipment is null when the reply has none.
 */
public final class StoneResult extends BaseResponse {

	private String message;
	private EquipmentInfo equip;

	@Override
	protected final void parseBody(byte[] body) throws GameException {
		StoneInlayMessage resp = new StoneInlayMessage();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		message = resp.getMessage();
		if (resp.hasEquipment())
			equip = EquipmentInfo.fromMessage(resp.getEquipment());
	}

	public final String getMessage() {
		return message;
	}

	public final EquipmentInfo getEquip() {
		return equip;
	}
}
