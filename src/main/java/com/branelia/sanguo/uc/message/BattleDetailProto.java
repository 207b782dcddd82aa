/*
 * A protostuff message that is its own schema, carrying one battle's scalar fields and three
 * repeated fields under numbers 10 through 140 in steps of 10. mergeFrom reads each field as it
 * arrives: the int64 id and the int32 scalars keep the last value seen, while hero entries under
 * 120 and 130 and sound names under 140 are appended to lists made on first use. writeTo emits
 * only non-null scalars and the non-null items of each list. Every getter maps an absent value to
 * 0 or to a new empty list.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One battle: id, state (2 siege running, 3 waiting for the automatic battle, 4 started), end time in server seconds, attacker and defender user ids, action type, war type, war number, city id, battle config type and id, the attacking and defending heroes and the names of the sounds it plays, under 10 to 150.
 */
public final class BattleDetailProto implements
		Message<BattleDetailProto>, MessageSchema<BattleDetailProto>, Externalizable {

	static final BattleDetailProto INSTANCE = new BattleDetailProto();

	/**
	 * Boxed fields stay null until read or set, which is how writeTo tells an absent field from
	 * zero.
	 */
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
	/**
	 * Both hero lists hold HeroEntryProto; which side a hero is on comes only from its field
	 * number, 120 or 130.
	 */
	private List<HeroEntryProto> attackHeroes;
	private List<HeroEntryProto> defendHeroes;
	private List<String> resourceNames;

	public static Schema<BattleDetailProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return BattleDetailProto.class.getName();
	}

	public final void mergeFrom(Input input, BattleDetailProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// readInt64 gives a long that is boxed into id. The id is the one field wide
				// enough for values beyond the int range.
				message.id = input.readInt64();
				break;
			case 20:
				message.state = input.readInt32();
				break;
			case 30:
				message.endTime = input.readInt32();
				break;
			case 40:
				message.attackerId = input.readInt32();
				break;
			case 50:
				message.defenderId = input.readInt32();
				break;
			case 60:
				message.actionType = input.readInt32();
				break;
			case 70:
				message.warType = input.readInt32();
				break;
			case 80:
				message.warNumber = input.readInt32();
				break;
			case 90:
				message.cityId = input.readInt32();
				break;
			case 100:
				message.configType = input.readInt32();
				break;
			case 110:
				message.configId = input.readInt32();
				break;
			case 120:
				if (message.attackHeroes == null)
					message.attackHeroes = new ArrayList<HeroEntryProto>();
				// Null makes the input build a new HeroEntryProto for each record, so three
				// attacker records give a list of three.
				message.attackHeroes.add(input.mergeObject(null, HeroEntryProto.getInstance()));
				break;
			case 130:
				if (message.defendHeroes == null)
					message.defendHeroes = new ArrayList<HeroEntryProto>();
				message.defendHeroes.add(input.mergeObject(null, HeroEntryProto.getInstance()));
				break;
			case 140:
				if (message.resourceNames == null)
					message.resourceNames = new ArrayList<String>();
				// Each field-140 record is one name, and names keep the order they arrive in.
				message.resourceNames.add(input.readString());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, BattleDetailProto message) throws IOException {
		if (message.id != null)
			output.writeInt64(10, message.id.longValue(), false);
		if (message.state != null)
			output.writeInt32(20, message.state, false);
		if (message.endTime != null)
			output.writeInt32(30, message.endTime, false);
		if (message.attackerId != null)
			output.writeInt32(40, message.attackerId, false);
		if (message.defenderId != null)
			output.writeInt32(50, message.defenderId, false);
		if (message.actionType != null)
			output.writeInt32(60, message.actionType, false);
		if (message.warType != null)
			output.writeInt32(70, message.warType, false);
		if (message.warNumber != null)
			output.writeInt32(80, message.warNumber, false);
		if (message.cityId != null)
			output.writeInt32(90, message.cityId, false);
		if (message.configType != null)
			output.writeInt32(100, message.configType, false);
		if (message.configId != null)
			output.writeInt32(110, message.configId, false);
		// Attackers and defenders are written under distinct numbers so that the reader can refill
		// each side. Null entries are dropped, so [h1, null, h2] goes out as two records.
		if (message.attackHeroes != null)
			for (HeroEntryProto item : message.attackHeroes)
				if (item != null)
					output.writeObject(120, item, HeroEntryProto.getInstance(), true);
		if (message.defendHeroes != null)
			for (HeroEntryProto item : message.defendHeroes)
				if (item != null)
					output.writeObject(130, item, HeroEntryProto.getInstance(), true);
		if (message.resourceNames != null)
			for (String item : message.resourceNames)
				if (item != null)
					output.writeString(140, item, true);
	}

	/**
	 * Always true: no field is required, so a partial or empty battle is accepted.
	 */
	public final boolean isInitialized(BattleDetailProto message) {
		return true;
	}

	public final BattleDetailProto newMessage() {
		return new BattleDetailProto();
	}

	public final Schema<BattleDetailProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * An absent id reads as 0L, so a fresh detail and one with id 0 return the same value.
	 */
	public final Long getId() {
		return id == null ? Long.valueOf(0L) : id;
	}

	public final BattleDetailProto setId(Long id) {
		this.id = id;
		return this;
	}

	/**
	 * Gives 0 when the field was not sent, so callers cannot tell a missing state from a state of
	 * 0.
	 */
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

	/**
	 * A missing list comes back as a new empty list that is not kept, so adding heroes to it
	 * changes nothing; pass a list to setAttackHeroes instead.
	 */
	public final List<HeroEntryProto> getAttackHeroes() {
		return attackHeroes == null ? new ArrayList<HeroEntryProto>() : attackHeroes;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show up in what
	 * writeTo sends.
	 */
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

	/**
	 * Follows the same rule as the hero lists: an empty list that is not stored when none is held.
	 */
	public final List<String> getResourceNames() {
		return resourceNames == null ? new ArrayList<String>() : resourceNames;
	}

	public final BattleDetailProto setResourceNames(List<String> resourceNames) {
		this.resourceNames = resourceNames;
		return this;
	}

	/**
	 * Java deserialization fills this object by merging the delimited protostuff form, so it
	 * follows the same rules as mergeFrom.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
