/*
 * Holds a suit id, a hero id and four part ids, each with a getter and a setter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 套装 - 四个部件的装备模板ID，英雄ID为0的套装不限英雄
 */
public final class SuitSet {
	private int id;

	private int heroId;

	/**
	 * The four parts are separate fields, so code that checks a suit reads each one through its
	 * own getter.
	 */
	private int part1;

	private int part2;

	private int part3;

	private int part4;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getHeroId() {
		return this.heroId;
	}

	public void setHeroId(int heroId) {
		this.heroId = heroId;
	}

	public int getPart1() {
		return this.part1;
	}

	public void setPart1(int part1) {
		this.part1 = part1;
	}

	public int getPart2() {
		return this.part2;
	}

	public void setPart2(int part2) {
		this.part2 = part2;
	}

	public int getPart3() {
		return this.part3;
	}

	public void setPart3(int part3) {
		this.part3 = part3;
	}

	public int getPart4() {
		return this.part4;
	}

	public void setPart4(int part4) {
		this.part4 = part4;
	}
}
