/*
 * Holds one activity type row filled through setters; getters exist only for type and open level,
 * and the other fields are kept as set.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_act_type.csv.
 */
public final class ActType {
	private short type;
	private String name;
	private short sequence;
	private short openLevel;
	private String icon;
	private String desc;
	private String image;

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSequence(short sequence) {
		this.sequence = sequence;
	}

	public short getOpenLevel() {
		return openLevel;
	}

	public void setOpenLevel(short openLevel) {
		this.openLevel = openLevel;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * A type without a place in the order (sequence 0) is not shown.
	 */
	public boolean isOpen() {
		// Zero and negative sequences both count as not open; sequence 3, for example, is open.
		return sequence > 0;
	}
}
