/*
 * Holds an attribute type and an integer value, and turns them into display text that starts with
 * the name AttrNames gives for that type.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 属性加成 - 定义装备或宝石提供的属性加成效果
 */
public final class AttrBoost {
	/** 加成ID */
	private int id;

	/** 属性类型 */
	private short attrType;

	/** 加成数值 */
	private int value;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAttrType(short attrType) {
		this.attrType = attrType;
	}

	public short getAttrType() {
		return this.attrType;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	public String describe() {
		StringBuilder builder = new StringBuilder("增加" + AttrNames.getName(this.attrType));
		// Types 10 and 12 show the value in hundredths with a percent sign, so 250 gives 2.5%.
		// Type 11 shows the whole value as a percent, and any other type shows the bare value.
		switch (this.attrType) {
		case 10:
		case 12:
			builder.append((double) this.value / 100).append("%");
			break;
		case 11:
			builder.append(this.value).append("%");
			break;
		default:
			builder.append(this.value);
		}

		return builder.toString();
	}

}
