/*
 * Mutable holder of one campaign row filled through setters; only the id has a getter, the other
 * fields are kept as set.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_campaign.csv.
 */
public final class Campaign {
	private int id;
	private int actId;
	private String name;
	private String desc;
	private String icon;
	private int sequence;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setActId(int actId) {
		this.actId = actId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
}
