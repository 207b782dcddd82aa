/*
 * Adds values for one gate on top of the inherited config, all filled by setters and starting at 0
 * or null.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A demon gate (CacheManager.propCityTable): how many players may reinforce its battle, how long it is
 * protected after one, its city type and its place on the map.
 */
public final class CityInfo extends CityConfig {
	private int maxHelpers;
	private int protectSeconds;
	private int cityType;
	/**
	 * positionId and position are set separately, with no check that they name the same place;
	 * only positionId has a getter.
	 */
	private long positionId;
	private MapPosition position;

	public int getMaxHelpers() {
		return maxHelpers;
	}

	public void setMaxHelpers(int maxHelpers) {
		this.maxHelpers = maxHelpers;
	}

	public int getProtectSeconds() {
		return protectSeconds;
	}

	public void setProtectSeconds(int protectSeconds) {
		this.protectSeconds = protectSeconds;
	}

	/**
	 * A gate is its own config.
	 */
	public CityInfo getConfig() {
		// Returns this same object, not a copy, so changes made through the config show on the
		// gate.
		return this;
	}

	public int getCityType() {
		return cityType;
	}

	public void setCityType(int cityType) {
		this.cityType = cityType;
	}

	public long getPositionId() {
		return positionId;
	}

	public void setPositionId(long positionId) {
		this.positionId = positionId;
	}

	public void setPosition(MapPosition position) {
		this.position = position;
	}
}
