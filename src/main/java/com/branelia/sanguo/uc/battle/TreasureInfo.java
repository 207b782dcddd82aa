/*
 * Holds a treasure id and name; only the id can be read back.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A treasure, a row of prop_treasure.csv.
 */
public final class TreasureInfo {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
