package com.branelia.sanguo.uc.battle;

/**
 * 技能信息 - 定义英雄技能的属性和效果
 */
public final class SkillInfo {
	private String description;
	/** 技能ID */
	private int id;

	/** 技能名称 */
	private String name;

	/** 技能类别 */
	private int category;

	/** 技能品质 */
	private int quality;

	/** 技能冷却时间 */
	private int cooldown;

	/** 技能威力 */
	private int power;

	/** 技能持续时间 */
	private int duration;

	/** 技能范围 */
	private int range;

	/**
	 * 获取技能ID
	 * 
	 * @return
	 */
	public int getId() {
		// Plain holder. Numeric fields default to 0, and the name and description strings default
		// to null until their setters run.
		return id;
	}

	/**
	 * 设置技能ID
	 * 
	 * @param tplId
	 */
	public void setId(int tplId) {
		// The tplId argument is stored as this skill's id unchanged.
		this.id = tplId;
	}

	/**
	 * 设置技能名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取技能名称
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置技能描述
	 * 
	 * @param desc
	 */
	public void setDescription(String desc) {
		this.description = desc;
	}

	/**
	 * 设置技能类别
	 * 
	 * @param kind
	 */
	public void setCategory(int kind) {
		this.category = kind;
	}

	/**
	 * 获取技能类别
	 * 
	 * @return
	 */
	public int getCategory() {
		return category;
	}

	/**
	 * 设置技能品质
	 * 
	 * @param quality
	 */
	public void setQuality(int quality) {
		this.quality = quality;
	}

	/**
	 * 获取技能品质
	 * 
	 * @return
	 */
	public int getQuality() {
		return quality;
	}

	/**
	 * 设置技能冷却时间
	 * 
	 * @param cooldown
	 */
	public void setCooldown(int cooldown) {
		this.cooldown = cooldown;
	}

	/**
	 * 获取技能描述
	 * 
	 * @return
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 设置技能威力
	 * 
	 * @param power
	 */
	public void setPower(int power) {
		this.power = power;
	}

	/**
	 * 获取技能冷却时间
	 * 
	 * @return
	 */
	public int getCooldown() {
		// No unit is fixed here for cooldown or duration. Values come back exactly as they were
		// set.
		return cooldown;
	}

	/**
	 * 设置技能持续时间
	 * 
	 * @param duration
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

	/**
	 * 获取技能威力
	 * 
	 * @return
	 */
	public int getPower() {
		return power;
	}

	/**
	 * 设置技能范围
	 * 
	 * @param range
	 */
	public void setRange(int range) {
		this.range = range;
	}

	/**
	 * 获取技能持续时间
	 * 
	 * @return
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * 获取技能范围
	 * 
	 * @return
	 */
	public int getRange() {
		return range;
	}

}
