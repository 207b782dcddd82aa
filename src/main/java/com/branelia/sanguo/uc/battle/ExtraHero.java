/*
 * Holds a hero id and the UnitCount it brings, both set through setters.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A hero that joins a war beside the teams, with its units.
 */
public final class ExtraHero {
	private int heroId;
	private UnitCount unit;

	public void setHeroId(int heroId) {
		this.heroId = heroId;
	}

	public void setUnit(UnitCount unit) {
		this.unit = unit;
	}
}
