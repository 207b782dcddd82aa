/*
 * Immutable pair of a tech's skill row and its level, both fixed by the constructor.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 科技记录 - 某兵种已研究的一项科技及其等级；科技按技能表的一行读取
 */
public final class ReportItem {
	private final SkillInfo tech;

	private final int level;

	public ReportItem(SkillInfo tech, int level) {
		this.tech = tech;
		this.level = level;
	}

	public SkillInfo getTech() {
		return this.tech;
	}

	public int getLevel() {
		return this.level;
	}
}
