/*
 * Holds a hero's standing outside battle for the bonus calculation: an id, an active flag, two raw
 * lists and a title. Both lists start empty rather than null, so readers can iterate them before
 * any setter runs; the setters replace the lists outright.
 */
package com.branelia.sanguo.uc.battle;

import java.util.ArrayList;
import java.util.List;

/**
 * A hero's standing outside the battle: whether it is active, its UnitEntry bonuses, its
 * EquipmentSlots and its title, which add to the troops it leads.
 */
public final class HeroState {
	private int heroId;
	private boolean active;
	private List unitEntries = new ArrayList();
	private List equipmentSlots = new ArrayList();
	/**
	 * Null until setTitle is called.
	 */
	private TitleInfo title;

	public int getHeroId() {
		return heroId;
	}

	public void setHeroId(int heroId) {
		this.heroId = heroId;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public List getUnitEntries() {
		return unitEntries;
	}

	public void setUnitEntries(List unitEntries) {
		this.unitEntries = unitEntries;
	}

	public List getEquipmentSlots() {
		return equipmentSlots;
	}

	public void setEquipmentSlots(List equipmentSlots) {
		this.equipmentSlots = equipmentSlots;
	}

	public TitleInfo getTitle() {
		return title;
	}

	public void setTitle(TitleInfo title) {
		this.title = title;
	}
}
