/*
 * Holds one row of special values for a site; only id and siteId have getters.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of site_special.csv.
 */
public final class SiteSpecial {
	private int id;
	private int siteId;
	private int type;
	private int value;
	/**
	 * startTime and endTime are stored as given, and nothing here compares them with the clock.
	 */
	private int startTime;
	private int endTime;
	private String desc;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
