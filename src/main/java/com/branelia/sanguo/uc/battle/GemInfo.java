package com.branelia.sanguo.uc.battle;

/**
 * 宝石信息 - 定义宝石的属性、品质和槽位等
 */
public final class GemInfo {
	/** 宝石ID */
	private int id;

	/** 属性ID */
	private short attrId;

	/** 宝石类型 */
	private byte kind;

	/** 基础值 */
	private int baseValue;

	/** 宝石品质 */
	private byte quality;

	/** 最大属性值 */
	private int maxValue;

	/** 加成ID */
	private short bonusId;

	/** 槽位 */
	private byte slot;

	/** 宝石等级 */
	private byte level;

	/** 成长值 */
	private int growth;

	/**
	 * 获取宝石ID
	 * 
	 * @return
	 */
	public int getId() {
		// Plain holder. attrId and bonusId are shorts, while kind, quality, slot and level are
		// bytes. Callers narrowing from int must fit those ranges, for example a level of at most
		// 127.
		return id;
	}

	/**
	 * 设置宝石类型
	 * 
	 * @param type
	 */
	public void setKind(byte type) {
		this.kind = type;
	}

	/**
	 * 设置宝石ID
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 设置属性ID
	 * 
	 * @param attrId
	 */
	public void setAttrId(short attrId) {
		this.attrId = attrId;
	}

	/**
	 * 获取宝石类型
	 * 
	 * @return
	 */
	public byte getKind() {
		return this.kind;
	}

	/**
	 * 设置宝石品质
	 * 
	 * @param quality
	 */
	public void setQuality(byte quality) {
		this.quality = quality;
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
	 * 设置加成ID
	 * 
	 * @param bonusId
	 */
	public void setBonusId(short bonusId) {
		this.bonusId = bonusId;
	}

	/**
	 * 获取宝石品质
	 * 
	 * @return
	 */
	public byte getQuality() {
		return quality;
	}

	/**
	 * 设置槽位
	 * 
	 * @param slot
	 */
	public void setSlot(byte slot) {
		this.slot = slot;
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
	 * 获取槽位
	 * 
	 * @return
	 */
	public byte getSlot() {
		return slot;
	}

	/**
	 * 设置宝石等级
	 * 
	 * @param level
	 */
	public void setLevel(byte level) {
		this.level = level;
	}

	/**
	 * 设置最大属性值
	 * 
	 * @param maxValue
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * 获取属性ID
	 * 
	 * @return
	 */
	public short getAttrId() {
		return attrId;
	}

	/**
	 * 获取基础值
	 * 
	 * @return
	 */
	public int getBaseValue() {
		// Nothing here derives a value from level, base value and growth, or limits it to
		// maxValue.
		return baseValue;
	}

	/**
	 * 获取成长值
	 * 
	 * @return
	 */
	public int getGrowth() {
		return growth;
	}

	/**
	 * 获取最大属性值
	 * 
	 * @return
	 */
	public int getMaxValue() {
		return maxValue;
	}

	/**
	 * 获取加成ID
	 * 
	 * @return
	 */
	public short getBonusId() {
		return bonusId;
	}

	/**
	 * 获取宝石等级
	 * 
	 * @return
	 */
	public byte getLevel() {
		return level;
	}

}
