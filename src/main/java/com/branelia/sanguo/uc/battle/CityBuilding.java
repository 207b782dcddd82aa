/*
 * Keeps a fixed index and a replaceable state that starts as an empty BattleInfo, so getInfo
 * returns no null before any update.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.BattleInfo;

/**
 * One building of a city, at its index, with the state the server last sent for it.
 */
public final class CityBuilding {
	private final int index;
	private BattleInfo info = new BattleInfo();

	public CityBuilding(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public BattleInfo getInfo() {
		return info;
	}

	public void update(BattleInfo info) {
		this.info = info;
	}
}
