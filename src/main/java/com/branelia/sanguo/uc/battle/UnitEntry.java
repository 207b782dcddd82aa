/*
 * Immutable pair of a troop type and a level. The getters are final, so subclasses such as
 * UnitBonusEntry cannot change what they return.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 兵种熟练 - 英雄对一种兵种的熟练等级
 */
public class UnitEntry {
	private final int troopType;

	private final int level;

	public UnitEntry(int troopType, int level) {
		this.troopType = troopType;
		this.level = level;
	}

	public final int getTroopType() {
		return this.troopType;
	}

	public final int getLevel() {
		return this.level;
	}
}
