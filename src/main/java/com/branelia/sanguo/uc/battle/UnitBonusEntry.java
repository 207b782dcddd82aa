/*
 * Adds nothing to UnitEntry; only its class tells the two apart.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 兵种熟练 - 同UnitEntry，TroopDetailTip从出征将领(MessageDialog)的列表按此类型读取
 */
public final class UnitBonusEntry extends UnitEntry {
	public UnitBonusEntry(int troopType, int level) {
		super(troopType, level);
	}
}
