/*
 * Holds one spoils row; getters exist for the spoils, campaign and mode ids, while row id, item
 * type, item id and count have setters only.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_campaign_spoils.csv.
 */
public final class CampaignSpoils {
	private int id;
	private int spoilsId;
	private int campaignId;
	/**
	 * campaignId and modeId are stored independently, with no check that the mode belongs to that
	 * campaign.
	 */
	private int modeId;
	private int itemType;
	private int itemId;
	private int count;

	public void setId(int id) {
		this.id = id;
	}

	public int getSpoilsId() {
		return spoilsId;
	}

	public void setSpoilsId(int spoilsId) {
		this.spoilsId = spoilsId;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public int getModeId() {
		return modeId;
	}

	public void setModeId(int modeId) {
		this.modeId = modeId;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
