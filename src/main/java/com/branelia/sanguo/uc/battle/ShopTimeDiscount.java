/*
 * Holds one timed discount row: a byte type, a time id, a discount and a prop id, each with a
 * getter and a setter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of shop_time_discount.csv.
 */
public final class ShopTimeDiscount {
	private byte type;
	private int timeId;
	private int discount;
	private int propId;

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getTimeId() {
		return timeId;
	}

	public void setTimeId(int timeId) {
		this.timeId = timeId;
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public int getPropId() {
		return propId;
	}

	public void setPropId(int propId) {
		this.propId = propId;
	}
}
