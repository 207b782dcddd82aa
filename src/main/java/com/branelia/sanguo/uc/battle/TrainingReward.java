/*
 * Holds one reward row of a training level: type, item id, amount and an int enabled flag.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of training_rewards.csv.
 */
public final class TrainingReward {
	private int level;
	private int type;
	private int itemId;
	private int amount;
	private int enabled;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	/**
	 * Any nonzero value, including a negative one, counts as enabled; only 0 is disabled.
	 */
	public boolean isEnabled() {
		return enabled != 0;
	}
}
