/*
 * Holds one equipment template's columns, set one by one through setters. Several are read back
 * under getters whose names differ from the fields: type, desc, quality, level, starLevel, slot
 * and image come back as stat type, locked name, max kind, upgrade type, unseal rate, position and
 * rating. Only getScalePercent computes anything from them.
 */
package com.branelia.sanguo.uc.battle;

/**
 * An equipment template, a row of prop_equipment.csv.
 */
public final class Equipment {
	private int id;
	private short type;
	private String name;
	private int level;
	private String icon;
	private String desc;
	private short quality;
	private int attack;
	private int defense;
	private int hp;
	private short slot;
	private short starLevel;
	private short suitType;
	private String effectDesc;
	private String image;
	private String suitDesc;
	private int price;
	private int sellPrice;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setType(short type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setQuality(short quality) {
		this.quality = quality;
	}

	public void setAttack(int attack) {
		this.attack = attack;
	}

	public void setDefense(int defense) {
		this.defense = defense;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public void setSlot(short slot) {
		this.slot = slot;
	}

	public void setStarLevel(short starLevel) {
		this.starLevel = starLevel;
	}

	public void setSuitType(short suitType) {
		this.suitType = suitType;
	}

	public void setEffectDesc(String effectDesc) {
		this.effectDesc = effectDesc;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setSuitDesc(String suitDesc) {
		this.suitDesc = suitDesc;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setSellPrice(int sellPrice) {
		this.sellPrice = sellPrice;
	}

	/**
	 * The equipment type picks its stat range row.
	 */
	public int getStatType() {
		return type;
	}

	/**
	 * Shown while the equipment is locked, and as its description.
	 */
	public String getLockedName() {
		return desc;
	}

	public String getDescription() {
		return effectDesc;
	}

	/**
	 * The highest kind (quality grade) the equipment can reach.
	 */
	public int getMaxKindId() {
		// Widened from the short quality column.
		return quality;
	}

	/**
	 * The equipment level picks its upgrade row.
	 */
	public int getUpgradeType() {
		return level;
	}

	/**
	 * Any suit type above 0 counts; 0 or a negative value means the equipment belongs to no suit.
	 */
	public boolean isSuitPart() {
		return suitType > 0;
	}

	/**
	 * Unsealing raises the base stats by this percent (the star level column).
	 */
	public int getUnsealRate() {
		// The same star level column that getScalePercent uses, returned raw: 20 here means +20
		// percent.
		return starLevel;
	}

	/**
	 * The base stats scaled by unsealing, in percent; 0 when unsealing adds nothing.
	 */
	public int getScalePercent() {
		// Example: star level 20 gives 120, while star level 0 gives 0 rather than 100, so 0
		// signals no scaling and not a plain 100 percent.
		return starLevel == 0 ? 0 : 100 + starLevel;
	}

	public byte getPosition() {
		// The short slot is narrowed to a byte; only values from -128 to 127 come through
		// unchanged.
		return (byte) slot;
	}

	public String getRating() {
		return image;
	}
}
