/*
 * Decodes a BattleInfo reply and keeps the decoded message itself, without conversion.
 * getBattleInfo therefore hands out the protostuff message, or null before parseBody runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.BattleInfo;

import io.protostuff.ProtobufIOUtil;

/**
 * The building's state after a city update, with the index of the building it belongs to.
 */
public final class CityUpdateResponse extends BaseResponse {

	private BattleInfo battleInfo;

	@Override
	protected final void parseBody(byte[] body) {
		BattleInfo resp = new BattleInfo();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		battleInfo = resp;
	}

	public final BattleInfo getBattleInfo() {
		return battleInfo;
	}
}
