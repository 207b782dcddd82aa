/*
 * A protostuff message that is its own schema, carrying three optional int32 fields: troop id
 * under 10, tech id under 20 and tech level under 30. Each field is null until read or set.
 * mergeFrom keeps the last value seen for a field and skips unknown numbers, and writeTo writes
 * only the non-null fields.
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

/**
 * One troop's tech of another player's army: the troop, the tech and its level.
 */
public final class ArmyEntry implements
		Message<ArmyEntry>, MessageSchema<ArmyEntry>, Externalizable {

	static final ArmyEntry INSTANCE = new ArmyEntry();

	/**
	 * Boxed, so that an absent field can differ from zero on the wire.
	 */
	private Integer troopId;
	private Integer techId;
	private Integer techLevel;

	public static Schema<ArmyEntry> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ArmyEntry.class.getName();
	}

	public final void mergeFrom(Input input, ArmyEntry message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.troopId = input.readInt32();
				break;
			case 20:
				message.techId = input.readInt32();
				break;
			case 30:
				message.techLevel = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ArmyEntry message) throws IOException {
		// A field set to 0 is still written, while an unset field is left out; both read back as 0
		// through the getters.
		if (message.troopId != null)
			output.writeInt32(10, message.troopId, false);
		if (message.techId != null)
			output.writeInt32(20, message.techId, false);
		if (message.techLevel != null)
			output.writeInt32(30, message.techLevel, false);
	}

	public final boolean isInitialized(ArmyEntry message) {
		return true;
	}

	public final ArmyEntry newMessage() {
		return new ArmyEntry();
	}

	public final Schema<ArmyEntry> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Falls back to 0 when the field is absent, so getTroopId gives the same result on a fresh
	 * entry and on one set to 0.
	 */
	public final Integer getTroopId() {
		return troopId == null ? Integer.valueOf(0) : troopId;
	}

	public final ArmyEntry setTroopId(Integer troopId) {
		this.troopId = troopId;
		return this;
	}

	public final Integer getTechId() {
		return techId == null ? Integer.valueOf(0) : techId;
	}

	public final ArmyEntry setTechId(Integer techId) {
		this.techId = techId;
		return this;
	}

	public final Integer getTechLevel() {
		return techLevel == null ? Integer.valueOf(0) : techLevel;
	}

	public final ArmyEntry setTechLevel(Integer techLevel) {
		this.techLevel = techLevel;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
