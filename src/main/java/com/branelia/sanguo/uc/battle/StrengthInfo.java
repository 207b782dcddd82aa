package com.branelia.sanguo.uc.battle;

/**
 * 强化信息 - 定义装备强化的成本和风险
 */
public final class StrengthInfo {
	/** 强化ID */
	private int id;

	/** 强化标签 */
	private String label;

	/** 属性类型 */
	private byte attrKind;

	/** 强化成本 */
	private int cost;

	/** 成本增长 */
	private int costStep;

	/** 最大等级 */
	private int maxLevel;

	/** 额外加值 */
	private int extra;

	/** 成功率 */
	private int rate;

	/** 失败损失 */
	private int bonus;

	/** 最大强化 */
	private int limit;

	/**
	 * 获取强化ID
	 * 
	 * @return
	 */
	public int getId() {
		// Plain holder. Values are stored and returned unchanged with no range checks. Numbers
		// default to 0 and the label to null until set.
		return id;
	}

	/**
	 * 设置属性类型
	 * 
	 * @param attrType
	 */
	public void setAttrKind(byte attrType) {
		this.attrKind = attrType;
	}

	/**
	 * 设置强化ID
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 设置强化标签
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * 获取强化消耗
	 * 
	 * @return
	 */
	public int getCost() {
		return cost;
	}

	/**
	 * 设置强化消耗
	 * 
	 * @param cost
	 */
	public void setCost(int cost) {
		this.cost = cost;
	}

	/**
	 * 获取强化消耗增长
	 * 
	 * @return
	 */
	public int getCostStep() {
		return costStep;
	}

	/**
	 * 设置强化消耗增长
	 * 
	 * @param costStep
	 */
	public void setCostStep(int costStep) {
		this.costStep = costStep;
	}

	/**
	 * 获取额外加值
	 * 
	 * @return
	 */
	public int getExtra() {
		return extra;
	}

	/**
	 * 设置额外加值
	 * 
	 * @param extra
	 */
	public void setExtra(int extra) {
		this.extra = extra;
	}

	/**
	 * 获取最大等级
	 * 
	 * @return
	 */
	public int getMaxLevel() {
		return maxLevel;
	}

	/**
	 * 设置最大等级
	 * 
	 * @param maxLevel
	 */
	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	/**
	 * 获取属性类型
	 * 
	 * @return
	 */
	public byte getAttrKind() {
		return attrKind;
	}

	/**
	 * 设置强化成功率
	 * 
	 * @param rate
	 */
	public void setRate(int rate) {
		this.rate = rate;
	}

	/**
	 * 获取失败损失等级
	 * 
	 * @return
	 */
	public int getBonus() {
		// Holds exactly what was set. Nothing in this class applies it on failure or checks it
		// against the level.
		return bonus;
	}

	/**
	 * 设置失败损失等级
	 * 
	 * @param bonus
	 */
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	/**
	 * 获取强化上限
	 * 
	 * @return
	 */
	public int getLimit() {
		// limit and maxLevel are separate fields, and nothing here ties one to the other.
		return limit;
	}

	/**
	 * 设置强化上限
	 * 
	 * @param limit
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * 获取强化标签
	 * 
	 * @return
	 */
	public String getLabel() {
		return label;
	}

}
