package com.branelia.sanguo.uc.battle;

/**
 * 属性成长 - 定义装备属性的成长规则和基础值
 */
public final class StatGrowth {
	/** 属性等级 */
	private int level;

	/** 属性类型 */
	private byte kind;

	/** 属性ID */
	private byte attrType;

	/** 分组 */
	private byte group;

	/** 属性名称 */
	private String name;

	/** 基础值 */
	private int baseValue;

	/** 基础等级 */
	private byte baseLevel;

	/** 成长值 */
	private int growth;

	/**
	 * 获取属性类型标签
	 * 
	 * @param attrId 属性ID
	 * @return 属性标签
	 */
	public static String attrLabel(byte attrId) {
		// Ids other than 1 and 2 give an empty label, never null.
		String label = "";
		switch (attrId) {
		case 1:
			label = "武力";
			break;
		case 2:
			label = "防护";
			break;
		}
		return label;
	}

	/**
	 * 获取属性等级
	 * 
	 * @return
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * 设置属性类型
	 * 
	 * @param kind
	 */
	public void setKind(byte kind) {
		this.kind = kind;
	}

	/**
	 * 设置属性等级
	 * 
	 * @param level
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * 设置属性名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取属性类型
	 * 
	 * @return
	 */
	public byte getKind() {
		return kind;
	}

	/**
	 * 设置属性ID
	 * 
	 * @param attrId
	 */
	public void setAttrType(byte attrId) {
		this.attrType = attrId;
	}

	/**
	 * 设置基础值
	 * 
	 * @param baseValue
	 */
	public void setBaseValue(int baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * 获取属性ID
	 * 
	 * @return
	 */
	public byte getAttrType() {
		return attrType;
	}

	/**
	 * 设置成长值
	 * 
	 * @param growth
	 */
	public void setGrowth(int growth) {
		this.growth = growth;
	}

	/**
	 * 计算指定等级的属性值
	 * 
	 * @param targetLevel
	 * @return
	 */
	public int valueAt(int targetLevel) {
		// Grows linearly with level. Base 100, base level 1 and growth 5 give 100 + (10 − 1) × 5 =
		// 145 at level 10. Levels below the base level give less than the base value, and no cap
		// is applied.
		return baseValue + (targetLevel - baseLevel) * growth;
	}

	/**
	 * 获取属性标签
	 * 
	 * @return
	 */
	public String getAttrLabel() {
		return attrLabel(attrType);
	}

	/**
	 * 设置基础等级
	 * 
	 * @param baseLevel
	 */
	public void setBaseLevel(byte baseLevel) {
		this.baseLevel = baseLevel;
	}

	/**
	 * 获取基础等级
	 * 
	 * @return
	 */
	public byte getBaseLevel() {
		return baseLevel;
	}

	/**
	 * 设置分组
	 * 
	 * @param group
	 */
	public void setGroup(byte group) {
		this.group = group;
	}

	/**
	 * 获取分组
	 * 
	 * @return
	 */
	public byte getGroup() {
		return group;
	}

}
