package com.branelia.sanguo.uc.battle;

/**
 * 装备种类 - 定义装备的类型、名称、描述等
 */
public final class EquipmentKind {
	/** 装备类型ID */
	private byte type;

	private String name;

	/** 描述 */
	private String desc;

	/** 额外描述 */
	private String extra;

	/** 名称颜色 */
	private int color;

	/**
	 * 获取装备类型ID
	 * 
	 * @return
	 */
	public byte getType() {
		// The type is a byte because propQualityTable is keyed by Byte. EquipmentInfo narrows
		// its int kind id to a byte for that lookup.
		return type;
	}

	/**
	 * 设置装备类型ID
	 * 
	 * @param type
	 */
	public void setType(byte type) {
		this.type = type;
	}

	/**
	 * 设置名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置描述
	 * 
	 * @param desc
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * 获取描述
	 * 
	 * @return
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * 设置额外描述
	 * 
	 * @param extra
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * 获取额外描述
	 * 
	 * @return
	 */
	public String getExtra() {
		return extra;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

}
