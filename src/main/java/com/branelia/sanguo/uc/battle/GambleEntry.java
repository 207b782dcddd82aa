/*
 * Holds one wheel slot. Which of rewardId and item matters depends on rewardType; the setters
 * store each field independently, and nothing checks that they agree.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 转盘格子 - 奖励类型(1 转盘奖励表中的奖励，2 物品)、奖励ID或物品、数量
 */
public final class GambleEntry {
	private int rewardType;

	private int rewardId;

	private ItemDetail item;

	/**
	 * How many of the reward the slot gives.
	 */
	private int count;

	public int getRewardType() {
		return this.rewardType;
	}

	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}

	public int getRewardId() {
		return this.rewardId;
	}

	public void setRewardId(int rewardId) {
		this.rewardId = rewardId;
	}

	public ItemDetail getItem() {
		return this.item;
	}

	public void setItem(ItemDetail item) {
		this.item = item;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
