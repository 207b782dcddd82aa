/*
 * Holds three ints with no rule linking them; each is 0 until set.
 */
package com.branelia.sanguo.uc.battle;

/**
 * One bonus of a DetailInfo: three values.
 */
public final class BonusInfo {
	private int first;
	private int second;
	private int third;

	public void setFirst(int first) {
		this.first = first;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public void setThird(int third) {
		this.third = third;
	}

	public int getFirst() {
		return first;
	}

	public int getSecond() {
		return second;
	}

	public int getThird() {
		return third;
	}
}
