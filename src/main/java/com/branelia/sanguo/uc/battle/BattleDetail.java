/*
 * Turns a battle proto into plain fields once, in fromProto, and resolves the fought-over city
 * from CacheManager.propCityTable so the target needs no later lookup. The two city refs and the
 * config are not in the proto; they start null and are filled by their setters afterwards. Getters
 * return the stored values, and the hero lists are those HeroEntry builds.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.BattleDetailProto;

import java.util.List;

/**
 * What a battle is about: state (2 siege running, 3 waiting for the automatic battle, 4 started),
 * end time in server seconds, the attacking and defending users and heroes, action and war type,
 * war number, the city fought over (its demon gate as target, when it has one) and the battle's
 * config.
 */
public final class BattleDetail {
	private int state;
	private int endTime;
	private int attackerId;
	private int defenderId;
	private int actionType;
	private int warType;
	private int warNumber;
	private int cityId;
	private int configType;
	private int configId;
	private List attackHeroes;
	private List defendHeroes;
	private CityConfig target;
	private CityRef attackCityRef;
	private CityRef defendCityRef;
	private Object config;

	/**
	 * Package-private, so BattleData.fromProto is the caller here; a GameException from the hero
	 * conversion propagates.
	 */
	static BattleDetail fromProto(BattleDetailProto p) throws GameException {
		BattleDetail d = new BattleDetail();
		// Every number is unboxed with intValue, so each of these proto values must be present.
		d.state = p.getState().intValue();
		d.endTime = p.getEndTime().intValue();
		d.attackerId = p.getAttackerId().intValue();
		d.defenderId = p.getDefenderId().intValue();
		d.actionType = p.getActionType().intValue();
		d.warType = p.getWarType().intValue();
		d.warNumber = p.getWarNumber().intValue();
		d.cityId = p.getCityId().intValue();
		d.configType = p.getConfigType().intValue();
		d.configId = p.getConfigId().intValue();
		d.attackHeroes = HeroEntry.fromProtos(p.getAttackHeroes());
		d.defendHeroes = HeroEntry.fromProtos(p.getDefendHeroes());
		// The int city id is boxed as a Long to match the table's keys.
		Long key = Long.valueOf(d.cityId);
		// A city missing from the table leaves target null rather than failing, so callers must
		// check it.
		if (CacheManager.propCityTable.contains(key)) {
			// The value is cast to CityInfo, which extends CityConfig, so target holds the whole
			// gate.
			d.target = (CityInfo) CacheManager.propCityTable.get(key);
		}
		return d;
	}

	public int getState() {
		return state;
	}

	public int getEndTime() {
		return endTime;
	}

	public int getAttackerId() {
		return attackerId;
	}

	public int getDefenderId() {
		return defenderId;
	}

	public int getActionType() {
		return actionType;
	}

	public int getWarType() {
		return warType;
	}

	public int getWarNumber() {
		return warNumber;
	}

	public int getCityId() {
		return cityId;
	}

	public int getConfigType() {
		return configType;
	}

	public int getConfigId() {
		return configId;
	}

	public List getAttackHeroes() {
		return attackHeroes;
	}

	public List getDefendHeroes() {
		return defendHeroes;
	}

	public CityConfig getTarget() {
		return target;
	}

	public CityRef getAttackCityRef() {
		return attackCityRef;
	}

	/**
	 * fromProto never sets the city refs; they stay null until these setters run.
	 */
	public void setAttackCityRef(CityRef attackCityRef) {
		this.attackCityRef = attackCityRef;
	}

	public CityRef getDefendCityRef() {
		return defendCityRef;
	}

	public void setDefendCityRef(CityRef defendCityRef) {
		this.defendCityRef = defendCityRef;
	}

	public void setConfig(Object config) {
		this.config = config;
	}
}
