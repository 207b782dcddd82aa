/*
 * Immutable bonus fixed at construction; the constructor checks nothing, so any type, mode and
 * value is kept.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 属性条目 - 称号的一项属性加成。方式1加到基础值，2按百分比，3加到最终值
 */
public final class AttrEntry {
	private final int attrType;

	private final int mode;

	private final int value;

	public AttrEntry(int attrType, int mode, int value) {
		this.attrType = attrType;
		this.mode = mode;
		this.value = value;
	}

	public int getAttrType() {
		return this.attrType;
	}

	public int getMode() {
		return this.mode;
	}

	public int getValue() {
		return this.value;
	}
}
