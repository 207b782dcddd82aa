/*
 * Holds one boss row; getters exist for the campaign and boss ids, while hero id, level and count
 * have setters only and start at 0.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_campaign_boss.csv.
 */
public final class CampaignBoss {
	private int campaignId;
	private int bossId;
	private int heroId;
	private int level;
	private int count;

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int bossId) {
		this.bossId = bossId;
	}

	public void setHeroId(int heroId) {
		this.heroId = heroId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
