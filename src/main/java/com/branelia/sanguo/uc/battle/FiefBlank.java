/*
 * Holds the type and image of one row, each set by its own setter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_fief_blank.csv.
 */
public final class FiefBlank {
	private short type;
	private String image;

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
