/*
 * Holds the ids of a war's place, attacker and defender. The resolved position and users are set
 * separately through setters and stay null until then.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A war on the map: where it is fought, the attacking and the defending user, and the troop and
 * hero info of that place.
 */
public final class TeamInfo {
	private long positionId;
	private int attackerId;
	private int defenderId;
	private MapPosition position;
	private CityRef attacker;
	private CityRef defender;
	/**
	 * troopInfo and heroInfo start as empty strings, not null, and keep that value until a setter
	 * replaces it.
	 */
	private String troopInfo = "";
	private String heroInfo = "";

	public long getPositionId() {
		return positionId;
	}

	public void setPositionId(long positionId) {
		this.positionId = positionId;
	}

	public int getAttackerId() {
		return attackerId;
	}

	public void setAttackerId(int attackerId) {
		this.attackerId = attackerId;
	}

	public int getDefenderId() {
		return defenderId;
	}

	public void setDefenderId(int defenderId) {
		this.defenderId = defenderId;
	}

	public void setPosition(MapPosition position) {
		this.position = position;
	}

	public void setAttacker(CityRef attacker) {
		this.attacker = attacker;
	}

	public void setDefender(CityRef defender) {
		this.defender = defender;
	}

	public void setTroopInfo(String troopInfo) {
		this.troopInfo = troopInfo;
	}

	public void setHeroInfo(String heroInfo) {
		this.heroInfo = heroInfo;
	}
}
