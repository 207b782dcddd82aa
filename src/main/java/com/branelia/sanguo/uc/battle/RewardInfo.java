package com.branelia.sanguo.uc.battle;

/**
 * 奖励信息 - 表示奖励物品的信息
 */
public final class RewardInfo {
	/** 奖励数量 */
	private short count;

	/** 奖励名称 */
	private String name;

	/**
	 * 获取奖励数量
	 * 
	 * @return
	 */
	public short getCount() {
		// Count is a short, so counts above 32767 cannot be stored.
		return this.count;
	}

	/**
	 * 设置奖励名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置奖励数量
	 * 
	 * @param count
	 */
	public void setCount(short count) {
		this.count = count;
	}

	/**
	 * 获取奖励名称
	 * 
	 * @return
	 */
	public String getName() {
		return this.name;
	}

}
