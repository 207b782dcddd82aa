/*
 * Holds a troop id, name and description. Only the id has a getter; the other two are set only.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_troop_desc.csv.
 */
public final class TroopDesc {
	private int id;
	private String name;
	private String desc;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
