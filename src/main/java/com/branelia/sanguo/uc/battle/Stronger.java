/*
 * Holds one row of the stronger table; copy builds a new, independent instance.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_stronger.csv.
 */
public final class Stronger {
	private int group;
	private int index;
	private String title;
	private String desc;
	private int linkType;
	private int linkId;
	private String icon;

	public int getGroup() {
		return group;
	}

	public void setGroup(int group) {
		this.group = group;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public void setLinkId(int linkId) {
		this.linkId = linkId;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * The copy has its own int fields and shares the String references, so setters called on
	 * either object do not change the other.
	 */
	public Stronger copy() {
		Stronger s = new Stronger();
		s.group = group;
		s.index = index;
		s.title = title;
		s.desc = desc;
		s.linkType = linkType;
		s.linkId = linkId;
		s.icon = icon;
		return s;
	}
}
