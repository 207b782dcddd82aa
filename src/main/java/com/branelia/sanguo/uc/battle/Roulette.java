/*
 * Holds one roulette row filled by setters. getGroupId and getEntryId expose type and itemId, so a
 * caller that groups rows can key them by these two values.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_roulette.csv.
 */
public final class Roulette {
	private short type;
	private short level;
	private int itemId;
	private int count;
	private String name;
	private int weight;
	private int star;

	public void setType(short type) {
		this.type = type;
	}

	public void setLevel(short level) {
		this.level = level;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void setStar(int star) {
		this.star = star;
	}

	/**
	 * The roulette type groups the rows; each item is one entry of its group.
	 */
	public int getGroupId() {
		// The short type widens to int here, so group keys compare as ints.
		return type;
	}

	/**
	 * The item id is the entry key, so two rows of one type with the same item id share a key.
	 */
	public int getEntryId() {
		return itemId;
	}
}
