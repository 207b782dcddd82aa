/*
 * Mutable holder of one campaign mode row, filled one setter per column with no checks, and only
 * the id can be read back. Links to other rows, such as the campaign, boss and spoils, are plain
 * int ids that nothing here resolves. Every field stays 0 or null until its setter runs.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_campaign_mode.csv.
 */
public final class CampaignMode {
	private int id;
	private int campaignId;
	/**
	 * mode, star, openType and hidden are shorts and their setters take short, so a caller reading
	 * ints must narrow them first.
	 */
	private short mode;
	private int cost;
	private int minLevel;
	private int heroExp;
	private int exp;
	private int money;
	private int food;
	private int wood;
	private int material;
	/**
	 * bossId and spoilsId only store ids; nothing here checks that a matching boss or spoils row
	 * exists.
	 */
	private int bossId;
	private int spoilsId;
	private int timeLimit;
	private int troopId;
	private int troopCount;
	private int troopLevel;
	private String name;
	private int scene;
	private short star;
	private String desc;
	private String icon;
	private short openType;
	private short hidden;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public void setMode(short mode) {
		this.mode = mode;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public void setMinLevel(int minLevel) {
		this.minLevel = minLevel;
	}

	public void setHeroExp(int heroExp) {
		this.heroExp = heroExp;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setFood(int food) {
		this.food = food;
	}

	public void setWood(int wood) {
		this.wood = wood;
	}

	public void setMaterial(int material) {
		this.material = material;
	}

	public void setBossId(int bossId) {
		this.bossId = bossId;
	}

	public void setSpoilsId(int spoilsId) {
		this.spoilsId = spoilsId;
	}

	public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
	}

	public void setTroopId(int troopId) {
		this.troopId = troopId;
	}

	public void setTroopCount(int troopCount) {
		this.troopCount = troopCount;
	}

	public void setTroopLevel(int troopLevel) {
		this.troopLevel = troopLevel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScene(int scene) {
		this.scene = scene;
	}

	public void setStar(short star) {
		this.star = star;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setOpenType(short openType) {
		this.openType = openType;
	}

	public void setHidden(short hidden) {
		this.hidden = hidden;
	}
}
