/*
 * Holds one player level's row: the level, its exp, and its troop, hero, fief and stamina caps.
 * Only level has a getter, so the other values are set only.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_user.csv: the limits of one player level.
 */
public final class User {
	private int level;
	private int exp;
	private int maxTroop;
	private int maxHero;
	private int maxFief;
	private int stamina;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setMaxTroop(int maxTroop) {
		this.maxTroop = maxTroop;
	}

	public void setMaxHero(int maxHero) {
		this.maxHero = maxHero;
	}

	public void setMaxFief(int maxFief) {
		this.maxFief = maxFief;
	}

	public void setStamina(int stamina) {
		this.stamina = stamina;
	}
}
