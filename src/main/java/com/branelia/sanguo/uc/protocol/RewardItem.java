/*
 * Holds one reward's id, type and count. Each setter returns this so calls can be chained, e.g.
 * new RewardItem().setId(5).setCount(2) leaves type at 0.
 */
package com.branelia.sanguo.uc.protocol;

/**
 * One reward: what it is (type and id) and how many.
 */
public final class RewardItem {

	private int id;
	private int type;
	private int count;

	public final int getId() {
		return id;
	}

	public final RewardItem setId(int id) {
		this.id = id;
		return this;
	}

	public final int getType() {
		return type;
	}

	public final RewardItem setType(int type) {
		this.type = type;
		return this;
	}

	public final int getCount() {
		return count;
	}

	public final RewardItem setCount(int count) {
		this.count = count;
		return this;
	}
}
