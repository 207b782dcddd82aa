/*
 * Plain mutable holder filled by setters; until set, id is 0, name and icon null, and the entry
 * counts as a debuff.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 兵种增益信息 - 增益表的一行: 名称、图标，以及是增益还是减益
 */
public final class ArmBuffInfo {
	private int id;

	private String name;

	private String icon;

	private boolean buff;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public boolean isBuff() {
		return this.buff;
	}

	public void setBuff(boolean buff) {
		this.buff = buff;
	}
}
