package com.branelia.sanguo.uc.battle;

/**
 * 额外属性 - 记录英雄的额外属性加成
 */
public final class ExtraStats {
	/** 生命值 */
	private int hp;

	/** 法力值 */
	private int mp;

	/** 攻击力 */
	private int atk;

	/** 防御力 */
	private int def;

	private int speed;

	private int crit;

	/** 标志位 */
	private byte flag;

	/**
	 * 获取生命值
	 * 
	 * @return
	 */
	public int getHp() {
		// Plain holder. Values are stored as given, with no limits.
		return hp;
	}

	/**
	 * 设置标志位
	 * 
	 * @param flag
	 */
	public void setFlag(byte flag) {
		this.flag = flag;
	}

	/**
	 * 设置生命值
	 * 
	 * @param hp
	 */
	public void setHp(int hp) {
		this.hp = hp;
	}

	/**
	 * 获取法力值
	 * 
	 * @return
	 */
	public int getMp() {
		return mp;
	}

	/**
	 * 设置法力值
	 * 
	 * @param mp
	 */
	public void setMp(int mp) {
		this.mp = mp;
	}

	/**
	 * 获取攻击力
	 * 
	 * @return
	 */
	public int getAtk() {
		return atk;
	}

	/**
	 * 设置攻击力
	 * 
	 * @param atk
	 */
	public void setAtk(int atk) {
		this.atk = atk;
	}

	/**
	 * 获取防御力
	 * 
	 * @return
	 */
	public int getDef() {
		return def;
	}

	/**
	 * 设置防御力
	 * 
	 * @param def
	 */
	public void setDef(int def) {
		this.def = def;
	}

	/**
	 * 获取速度
	 * 
	 * @return
	 */
	public int getSpeed() {
		return this.speed;
	}

	/**
	 * 设置速度
	 * 
	 * @param speed
	 */
	public void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * 获取暴击
	 * 
	 * @return
	 */
	public int getCrit() {
		return this.crit;
	}

	/**
	 * 设置暴击
	 * 
	 * @param crit
	 */
	public void setCrit(int crit) {
		this.crit = crit;
	}

	/**
	 * 检查是否有标志
	 * 
	 * @return
	 */
	public boolean isFlagged() {
		// Only a flag of exactly 1 counts. 0 and any other value read as unflagged.
		return this.flag == 1;
	}

}
