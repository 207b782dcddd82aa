/*
 * Encodes one city as an id under tag 10, a level under tag 20 and a repeated tag 30 of BattleInfo
 * entries for its buildings. mergeFrom fills the target field by field and appends a fresh
 * BattleInfo for each tag-30 occurrence. writeTo writes the set fields back in tag order and skips
 * nulls. Getters return 0 or an empty list for anything unset.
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
 * One city: its id, its level and the state of each of its buildings.
 */
public final class CityMessage implements
		Message<CityMessage>, MessageSchema<CityMessage>, Externalizable {

	static final CityMessage INSTANCE = new CityMessage();

	private Integer id;
	private Integer level;
	private List<BattleInfo> buildings;

	public static Schema<CityMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return CityMessage.class.getName();
	}

	public final void mergeFrom(Input input, CityMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// A repeated tag 10 overwrites the earlier id, so the last value read wins; level
				// behaves the same.
				message.id = input.readInt32();
				break;
			case 20:
				message.level = input.readInt32();
				break;
			case 30:
				// Creating the list lazily keeps buildings null for a city sent without any
				// building.
				if (message.buildings == null)
					message.buildings = new ArrayList<BattleInfo>();
				message.buildings.add(input.mergeObject(null, BattleInfo.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * A city with id 5, level 2 and no buildings writes tags 10 and 20 only; reading it back,
	 * getBuildings() returns an empty list.
	 */
	public final void writeTo(Output output, CityMessage message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		if (message.level != null)
			output.writeInt32(20, message.level, false);
		// Each building is written as its own tag-30 entry, in list order, with null elements
		// skipped and the repeated flag set.
		if (message.buildings != null)
			for (BattleInfo item : message.buildings)
				if (item != null)
					output.writeObject(30, item, BattleInfo.getInstance(), true);
	}

	public final boolean isInitialized(CityMessage message) {
		return true;
	}

	public final CityMessage newMessage() {
		return new CityMessage();
	}

	public final Schema<CityMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getId() {
		// 0 is returned for an unset id, so an id of 0 and a missing id cannot be told apart
		// through this getter.
		return id == null ? Integer.valueOf(0) : id;
	}

	public final CityMessage setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final CityMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final List<BattleInfo> getBuildings() {
		// The new list returned for an unset field is not kept, so use setBuildings to attach
		// buildings.
		return buildings == null ? new ArrayList<BattleInfo>() : buildings;
	}

	public final CityMessage setBuildings(List<BattleInfo> buildings) {
		this.buildings = buildings;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
