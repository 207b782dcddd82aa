package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One battle: id, state (2 siege running, 3 waiting for the automatic battle, 4 started), end time in server seconds, attacker and defender user ids, action type, war type, war number, city id, battle config type and id, the attacking and defending heroes and the names of the sounds it plays, under 10 to 150.
 */
public final class BattleDetailProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final BattleDetailProto INSTANCE = new BattleDetailProto();

	private Long id;
	private Integer state;
	private Integer endTime;
	private Integer attackerId;
	private Integer defenderId;
	private Integer actionType;
	private Integer warType;
	private Integer warNumber;
	private Integer cityId;
	private Integer configType;
	private Integer configId;
	private List<HeroEntryProto> attackHeroes;
	private List<HeroEntryProto> defendHeroes;
	private List<String> resourceNames;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return BattleDetailProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		BattleDetailProto message = (BattleDetailProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.c();
				break;
			case 20:
				message.state = l.g();
				break;
			case 30:
				message.endTime = l.g();
				break;
			case 40:
				message.attackerId = l.g();
				break;
			case 50:
				message.defenderId = l.g();
				break;
			case 60:
				message.actionType = l.g();
				break;
			case 70:
				message.warType = l.g();
				break;
			case 80:
				message.warNumber = l.g();
				break;
			case 90:
				message.cityId = l.g();
				break;
			case 100:
				message.configType = l.g();
				break;
			case 110:
				message.configId = l.g();
				break;
			case 120:
				if (message.attackHeroes == null)
					message.attackHeroes = new ArrayList<HeroEntryProto>();
				message.attackHeroes.add((HeroEntryProto) l.a((Object) null, HeroEntryProto.getInstance()));
				break;
			case 130:
				if (message.defendHeroes == null)
					message.defendHeroes = new ArrayList<HeroEntryProto>();
				message.defendHeroes.add((HeroEntryProto) l.a((Object) null, HeroEntryProto.getInstance()));
				break;
			case 140:
				if (message.resourceNames == null)
					message.resourceNames = new ArrayList<String>();
				message.resourceNames.add(l.i());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		BattleDetailProto message = (BattleDetailProto) o;
		if (message.id != null)
			p.b(10, message.id.longValue(), false);
		if (message.state != null)
			p.c(20, message.state, false);
		if (message.endTime != null)
			p.c(30, message.endTime, false);
		if (message.attackerId != null)
			p.c(40, message.attackerId, false);
		if (message.defenderId != null)
			p.c(50, message.defenderId, false);
		if (message.actionType != null)
			p.c(60, message.actionType, false);
		if (message.warType != null)
			p.c(70, message.warType, false);
		if (message.warNumber != null)
			p.c(80, message.warNumber, false);
		if (message.cityId != null)
			p.c(90, message.cityId, false);
		if (message.configType != null)
			p.c(100, message.configType, false);
		if (message.configId != null)
			p.c(110, message.configId, false);
		if (message.attackHeroes != null)
			for (HeroEntryProto item : message.attackHeroes)
				if (item != null)
					p.a(120, item, HeroEntryProto.getInstance(), true);
		if (message.defendHeroes != null)
			for (HeroEntryProto item : message.defendHeroes)
				if (item != null)
					p.a(130, item, HeroEntryProto.getInstance(), true);
		if (message.resourceNames != null)
			for (String item : message.resourceNames)
				if (item != null)
					p.a(140, item, true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new BattleDetailProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final BattleDetailProto setId(Long id) {
		this.id = id;
		return this;
	}

	public final Integer getState() {
		return state == null ? Integer.valueOf(0) : state;
	}

	public final BattleDetailProto setState(Integer state) {
		this.state = state;
		return this;
	}

	public final Integer getEndTime() {
		return endTime == null ? Integer.valueOf(0) : endTime;
	}

	public final BattleDetailProto setEndTime(Integer endTime) {
		this.endTime = endTime;
		return this;
	}

	public final Integer getAttackerId() {
		return attackerId == null ? Integer.valueOf(0) : attackerId;
	}

	public final BattleDetailProto setAttackerId(Integer attackerId) {
		this.attackerId = attackerId;
		return this;
	}

	public final Integer getDefenderId() {
		return defenderId == null ? Integer.valueOf(0) : defenderId;
	}

	public final BattleDetailProto setDefenderId(Integer defenderId) {
		this.defenderId = defenderId;
		return this;
	}

	public final Integer getActionType() {
		return actionType == null ? Integer.valueOf(0) : actionType;
	}

	public final BattleDetailProto setActionType(Integer actionType) {
		this.actionType = actionType;
		return this;
	}

	public final Integer getWarType() {
		return warType == null ? Integer.valueOf(0) : warType;
	}

	public final BattleDetailProto setWarType(Integer warType) {
		this.warType = warType;
		return this;
	}

	public final Integer getWarNumber() {
		return warNumber == null ? Integer.valueOf(0) : warNumber;
	}

	public final BattleDetailProto setWarNumber(Integer warNumber) {
		this.warNumber = warNumber;
		return this;
	}

	public final Integer getCityId() {
		return cityId == null ? Integer.valueOf(0) : cityId;
	}

	public final BattleDetailProto setCityId(Integer cityId) {
		this.cityId = cityId;
		return this;
	}

	public final Integer getConfigType() {
		return configType == null ? Integer.valueOf(0) : configType;
	}

	public final BattleDetailProto setConfigType(Integer configType) {
		this.configType = configType;
		return this;
	}

	public final Integer getConfigId() {
		return configId == null ? Integer.valueOf(0) : configId;
	}

	public final BattleDetailProto setConfigId(Integer configId) {
		this.configId = configId;
		return this;
	}

	public final List<HeroEntryProto> getAttackHeroes() {
		return attackHeroes == null ? new ArrayList<HeroEntryProto>() : attackHeroes;
	}

	public final BattleDetailProto setAttackHeroes(List<HeroEntryProto> attackHeroes) {
		this.attackHeroes = attackHeroes;
		return this;
	}

	public final List<HeroEntryProto> getDefendHeroes() {
		return defendHeroes == null ? new ArrayList<HeroEntryProto>() : defendHeroes;
	}

	public final BattleDetailProto setDefendHeroes(List<HeroEntryProto> defendHeroes) {
		this.defendHeroes = defendHeroes;
		return this;
	}

	public final List<String> getResourceNames() {
		return resourceNames == null ? new ArrayList<String>() : resourceNames;
	}

	public final BattleDetailProto setResourceNames(List<String> resourceNames) {
		this.resourceNames = resourceNames;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
