/*
 * Decodes a BattleInfo reply and wraps it in a new CityBuildInfo through that class's constructor.
 * getCityBuildInfo returns the wrapper, or null before parseBody runs.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.battle.CityBuildInfo;
import com.branelia.sanguo.uc.message.BattleInfo;

import io.protostuff.ProtobufIOUtil;

public final class CityBuildResponse extends BaseResponse {

	private CityBuildInfo cityBuildInfo;

	@Override
	protected final void parseBody(byte[] body) {
		BattleInfo resp = new BattleInfo();
		ProtobufIOUtil.mergeFrom(body, resp, resp);
		cityBuildInfo = new CityBuildInfo(resp);
	}

	public final CityBuildInfo getCityBuildInfo() {
		return cityBuildInfo;
	}
}
