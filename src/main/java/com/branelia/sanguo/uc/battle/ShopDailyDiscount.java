/*
 * Holds one discount row: a byte type, the prop it applies to, a day number and a discount. The
 * discount has a setter but no getter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of shop_daily_discount.csv.
 */
public final class ShopDailyDiscount {
	private byte type;
	private int propId;
	private int day;
	private int discount;

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getPropId() {
		return propId;
	}

	public void setPropId(int propId) {
		this.propId = propId;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}
}
