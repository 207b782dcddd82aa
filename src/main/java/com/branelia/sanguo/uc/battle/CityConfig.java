/*
 * Holds a troop's stats, read from one CSV line by parse, plus bonus values that only setters
 * fill. parse consumes the line field by field in a fixed order, copy duplicates every field
 * including the bonuses, and addStat changes a base stat in place by attribute type. Because
 * addStat changes the instance itself, adjusting a copy leaves the original untouched.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.util.CsvReader;

/**
 * A troop configuration; CityInfo adds what a city holds.
 */
public class CityConfig {
	private int id;
	private String name;
	private byte type;
	private int category;
	private int level;
	private int grade;
	private boolean available;
	private String icon;
	private String armIcon;
	private String description;
	private int hp;
	private int attack;
	private int defense;
	private int range;
	private int crit;
	private int critDamage;
	private int antiCrit;
	private int food;
	private int foodConsume;
	private int baseReward;
	private int weight;
	private boolean mergeable;
	/**
	 * parse never reads the bonus fields; they stay 0 until their setters run, have no getters
	 * here, and copy carries them over.
	 */
	private int hpBonus;
	private int attackBonus;
	private int defenseBonus;
	private int rangeBonus;
	private int speedBonus;
	private int hitBonus;
	private int dodgeBonus;
	private int critBonus;
	private int critDamageBonus;
	private int antiCritBonus;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public byte getType() {
		return type;
	}

	public int getCategory() {
		return category;
	}

	public int getLevel() {
		return level;
	}

	public int getGrade() {
		return grade;
	}

	public boolean isAvailable() {
		return available;
	}

	public String getIcon() {
		return icon;
	}

	public String getArmIcon() {
		return armIcon;
	}

	public String getDescription() {
		return description;
	}

	public int getHp() {
		return hp;
	}

	public int getAttack() {
		return attack;
	}

	public int getDefense() {
		return defense;
	}

	public int getRange() {
		return range;
	}

	public int getCrit() {
		return crit;
	}

	public int getCritDamage() {
		return critDamage;
	}

	public int getAntiCrit() {
		return antiCrit;
	}

	public int getFood() {
		return food;
	}

	public int getFoodConsume() {
		return foodConsume;
	}

	public int getBaseReward() {
		return baseReward;
	}

	public int getWeight() {
		return weight;
	}

	public boolean isMergeable() {
		return mergeable;
	}

	public void setHpBonus(int hpBonus) {
		this.hpBonus = hpBonus;
	}

	public void setAttackBonus(int attackBonus) {
		this.attackBonus = attackBonus;
	}

	public void setDefenseBonus(int defenseBonus) {
		this.defenseBonus = defenseBonus;
	}

	public void setRangeBonus(int rangeBonus) {
		this.rangeBonus = rangeBonus;
	}

	public void setSpeedBonus(int speedBonus) {
		this.speedBonus = speedBonus;
	}

	public void setHitBonus(int hitBonus) {
		this.hitBonus = hitBonus;
	}

	public void setDodgeBonus(int dodgeBonus) {
		this.dodgeBonus = dodgeBonus;
	}

	public void setCritBonus(int critBonus) {
		this.critBonus = critBonus;
	}

	public void setCritDamageBonus(int critDamageBonus) {
		this.critDamageBonus = critDamageBonus;
	}

	public void setAntiCritBonus(int antiCritBonus) {
		this.antiCritBonus = antiCritBonus;
	}

	/**
	 * A row of prop_troop.csv, columns in the order of the fields above up to mergeable (flags as
	 * 0 or 1).
	 */
	public static CityConfig parse(String line) {
		// Each CsvReader call takes the next column from the builder, so the reads must stay in
		// column order; swapping two reads shifts every later field.
		StringBuilder sb = new StringBuilder(line);
		CityConfig c = new CityConfig();
		c.id = CsvReader.readInt(sb);
		c.name = CsvReader.readString(sb);
		// The type column is read as a byte, so its value must fit in one.
		c.type = CsvReader.readByte(sb);
		c.category = CsvReader.readInt(sb);
		c.level = CsvReader.readInt(sb);
		c.grade = CsvReader.readInt(sb);
		// Any non-zero value counts as true: 0 gives false, while 1 or 2 give true.
		c.available = CsvReader.readInt(sb) != 0;
		c.icon = CsvReader.readString(sb);
		c.armIcon = CsvReader.readString(sb);
		c.description = CsvReader.readString(sb);
		c.hp = CsvReader.readInt(sb);
		c.attack = CsvReader.readInt(sb);
		c.defense = CsvReader.readInt(sb);
		c.range = CsvReader.readInt(sb);
		c.crit = CsvReader.readInt(sb);
		c.critDamage = CsvReader.readInt(sb);
		c.antiCrit = CsvReader.readInt(sb);
		c.food = CsvReader.readInt(sb);
		c.foodConsume = CsvReader.readInt(sb);
		c.baseReward = CsvReader.readInt(sb);
		c.weight = CsvReader.readInt(sb);
		// mergeable is the last column read; anything after it on the line is ignored.
		c.mergeable = CsvReader.readInt(sb) != 0;
		return c;
	}

	/**
	 * Copies every field one by one, bonuses included; a field added to the class must be added
	 * here too or copies will drop it. Strings are shared references, as Java strings cannot
	 * change.
	 */
	public CityConfig copy() {
		CityConfig c = new CityConfig();
		c.id = id;
		c.name = name;
		c.type = type;
		c.category = category;
		c.level = level;
		c.grade = grade;
		c.available = available;
		c.icon = icon;
		c.armIcon = armIcon;
		c.description = description;
		c.hp = hp;
		c.attack = attack;
		c.defense = defense;
		c.range = range;
		c.crit = crit;
		c.critDamage = critDamage;
		c.antiCrit = antiCrit;
		c.food = food;
		c.foodConsume = foodConsume;
		c.baseReward = baseReward;
		c.weight = weight;
		c.mergeable = mergeable;
		c.hpBonus = hpBonus;
		c.attackBonus = attackBonus;
		c.defenseBonus = defenseBonus;
		c.rangeBonus = rangeBonus;
		c.speedBonus = speedBonus;
		c.hitBonus = hitBonus;
		c.dodgeBonus = dodgeBonus;
		c.critBonus = critBonus;
		c.critDamageBonus = critDamageBonus;
		c.antiCritBonus = antiCritBonus;
		return c;
	}

	/**
	 * Categories 2 and 3 are the defense and special units; 1 is the basic troops.
	 */
	public boolean isDefenseUnit() {
		// Each check is an exact match, so a category 1 or 0 unit is neither a defense nor a
		// special unit.
		return category == 2;
	}

	public boolean isSpecialUnit() {
		return category == 3;
	}

	/**
	 * Adds to a stat by its attribute type (AttrNames); types without a stat here are ignored.
	 */
	public void addStat(int attrType, int value) {
		// Types 1, 3, 4, 5, 10, 11 and 12 each change one stat; addStat(3, 25) on attack 100 gives
		// 125, and a negative value lowers it. Sums are plain int additions with no cap.
		switch (attrType) {
		case 1:
			hp += value;
			break;
		case 3:
			attack += value;
			break;
		case 4:
			defense += value;
			break;
		case 5:
			range += value;
			break;
		case 10:
			crit += value;
			break;
		case 11:
			critDamage += value;
			break;
		case 12:
			antiCrit += value;
			break;
		}
	}
}
