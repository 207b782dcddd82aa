/*
 * Holds one reward table row: the id that a wheel slot's rewardId refers to, and its icon.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 转盘奖励 - 转盘奖励表的一行
 */
public final class GambleReward {
	private int id;

	private String icon;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
