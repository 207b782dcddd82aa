/*
 * Holds a shop item id fixed at construction, and a count that stays 0 until setCount stores the
 * reported count.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A shop item being bought. The count is the one the server reports after the purchase.
 */
public final class PurchaseItem {
	private final int id;
	private int count;

	public PurchaseItem(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
