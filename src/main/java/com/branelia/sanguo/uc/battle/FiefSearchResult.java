/*
 * Carries one fief found by a search as display strings plus its x and y coordinates and the
 * MapPosition behind it. Every field is set and read through plain accessors, and none is checked
 * or derived.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 搜索封地结果 - 搜索到的一块封地: 图标、规模、名称、领主、坐标、状态图标和驻军
 */
public final class FiefSearchResult {
	private String icon;

	private String scaleName;

	private String fiefName;

	private String lordName;

	/**
	 * Map coordinates as plain ints; nothing here ties them to the MapPosition held in position.
	 */
	private int x;

	private int y;

	private String stateText;

	private String troop;

	/**
	 * Stays null until a caller sets it; the getter returns whatever was last set.
	 */
	private MapPosition position;

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getScaleName() {
		return this.scaleName;
	}

	public void setScaleName(String scaleName) {
		this.scaleName = scaleName;
	}

	public String getFiefName() {
		return this.fiefName;
	}

	public void setFiefName(String fiefName) {
		this.fiefName = fiefName;
	}

	public String getLordName() {
		return this.lordName;
	}

	public void setLordName(String lordName) {
		this.lordName = lordName;
	}

	public int getX() {
		return this.x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return this.y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public String getStateText() {
		return this.stateText;
	}

	public void setStateText(String stateText) {
		this.stateText = stateText;
	}

	public String getTroop() {
		return this.troop;
	}

	public void setTroop(String troop) {
		this.troop = troop;
	}

	public MapPosition getPosition() {
		return this.position;
	}

	public void setPosition(MapPosition position) {
		this.position = position;
	}
}
