/*
 * Holds a hero's id, the troops it leads and a raw List of its skills; HeroEntry.fromProtos fills
 * all three, with the skills as SkillEntry objects in message order.
 */
package com.branelia.sanguo.uc.battle;

import java.util.List;

/**
 * 英雄 - 英雄ID、带兵数量和技能(SkillEntry)；套装按英雄ID匹配
 */
public final class Hero {
	private int id;

	private int troopCount;

	private List skills;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTroopCount() {
		return this.troopCount;
	}

	public void setTroopCount(int troopCount) {
		this.troopCount = troopCount;
	}

	public List getSkills() {
		return this.skills;
	}

	public void setSkills(List skills) {
		this.skills = skills;
	}
}
