/*
 * Holds an item id and its weight; only the id has a getter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_roulette_item.csv.
 */
public final class RouletteItem {
	private int itemId;
	private int weight;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}
}
