package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.util.NumberFormat;

/**
 * 属性范围 - 定义装备属性的可能范围和成长方式
 */
public final class StatRange {
	/** 装备设备ID */
	private int id;

	/** 装备类型 */
	private byte kind;

	private int weight;

	/** 属性上限 */
	private int cap;

	/** 最小值 */
	private int minValue;

	/** 最大值 */
	private int maxValue;

	/** 步长 */
	private int step;

	/** 加成值 */
	private int bonus;

	/**
	 * 获取装备设备ID
	 * 
	 * @return
	 */
	public int getId() {
		// propGrowthTable is searched by a template's stat type together with a kind id.
		return id;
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
	 * 设置装备设备ID
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 获取装备类型
	 * 
	 * @return
	 */
	public byte getKind() {
		return kind;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return this.weight;
	}

	public void setCap(int cap) {
		this.cap = cap;
	}

	public int getCap() {
		return this.cap;
	}

	/**
	 * 设置最小值
	 * 
	 * @param minValue
	 */
	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public int getMin() {
		return this.minValue;
	}

	/**
	 * 获取最大值
	 * 
	 * @return
	 */
	public int getMaxValue() {
		return this.maxValue;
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
	 * 获取步长
	 * 
	 * @return
	 */
	public int getStep() {
		return this.step;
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
	 * 获取加成值
	 * 
	 * @return
	 */
	public int getBonus() {
		return this.bonus;
	}

	/**
	 * 设置加成值
	 * 
	 * @param bonus
	 */
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	/**
	 * 返回除以10后的范围字符串
	 * 
	 * @return
	 */
	public String formatRange() {
		// Stored values are ten times the shown ones: min 15 and max 230 are formatted from 1.5
		// and 23.0 and joined by "~".
		return new StringBuilder(String.valueOf(NumberFormat.format((double) ((float) this.minValue / 10.0F))))
				.append("~").append(NumberFormat.format((double) ((float) this.maxValue / 10.0F))).toString();
	}

	/**
	 * 返回范围字符串
	 * 
	 * @return
	 */
	public String toRangeString() {
		// Raw stored values with no division: min 15 and max 230 give "15~230".
		return new StringBuilder(String.valueOf(this.minValue)).append("~").append(this.maxValue).toString();
	}

}
