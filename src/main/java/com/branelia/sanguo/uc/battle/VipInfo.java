/*
 * Immutable holder of a vip level, fixed at construction.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A player's vip standing; level 0 is none.
 */
public final class VipInfo {
	private final int level;

	public VipInfo(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
}
