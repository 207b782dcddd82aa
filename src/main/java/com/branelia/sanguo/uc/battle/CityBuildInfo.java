/*
 * Wraps a building state unchanged; the field is final, so a new state needs a new instance.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.BattleInfo;

/**
 * The state of a city building, as the server sends it when asked for one.
 */
public final class CityBuildInfo {
	private final BattleInfo info;

	public CityBuildInfo(BattleInfo info) {
		this.info = info;
	}

	public BattleInfo getInfo() {
		return info;
	}
}
