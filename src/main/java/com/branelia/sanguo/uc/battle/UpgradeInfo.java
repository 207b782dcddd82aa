package com.branelia.sanguo.uc.battle;

/**
 * 升级信息 - 定义装备升级的成本和值范围
 */
public final class UpgradeInfo {
	/** 升级前等级 */
	private int level;

	/** 装备类型 */
	private byte kind;

	/** 最小值 */
	private int minValue;

	/** 升级消耗 */
	private int cost;

	/** 最大值 */
	private int maxValue;

	/** 步长 */
	private int step;

	/** 加成值 */
	private int bonus;

	/**
	 * 获取升级前等级
	 * 
	 * @return
	 */
	public int getLevel() {
		// Plain holder filled through setters. Every field is 0 until set, and nothing here checks
		// the values against each other.
		return level;
	}

	/**
	 * 设置装备类型
	 * 
	 * @param kind
	 */
	public void setKind(byte kind) {
		this.kind = kind;
	}

	/**
	 * 设置升级前等级
	 * 
	 * @param level
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * 获取装备类型
	 * 
	 * @return
	 */
	public byte getKind() {
		return kind;
	}

	/**
	 * 设置升级消耗
	 * 
	 * @param cost
	 */
	public void setCost(int cost) {
		this.cost = cost;
	}

	/**
	 * 获取升级消耗
	 * 
	 * @return
	 */
	public int getCost() {
		return cost;
	}

	/**
	 * 设置最小值
	 * 
	 * @param minValue
	 */
	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	/**
	 * 获取最小值
	 * 
	 * @return
	 */
	public int getMinValue() {
		return minValue;
	}

	/**
	 * 设置最大值
	 * 
	 * @param maxValue
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * 获取最大值
	 * 
	 * @return
	 */
	public int getMaxValue() {
		return maxValue;
	}

	/**
	 * 设置步长
	 * 
	 * @param step
	 */
	public void setStep(int step) {
		this.step = step;
	}

	/**
	 * 获取步长
	 * 
	 * @return
	 */
	public int getStep() {
		return step;
	}

	/**
	 * 设置加成值
	 * 
	 * @param value
	 */
	public void setBonus(int value) {
		bonus = value;
	}

	/**
	 * 获取加成值
	 * 
	 * @return
	 */
	public int getBonus() {
		// EquipmentInfo.isUpgradable compares this bonus with the equipment's kind id. An item is
		// upgradable only while the bonus is below that id.
		return bonus;
	}

}
