/*
 * Describes one extra hero as a hero id plus a nested UnitCountProto, and acts as its own
 * protostuff schema through the shared INSTANCE. mergeFrom reads the id and merges the unit, and
 * writeTo emits each part only when it is set. hasUnit and getUnit together let callers tell an
 * absent unit from a present one. readExternal and writeExternal route the schema through
 * GraphIOUtil's delimited graph format.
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
 * An extra hero: hero id and its units, under 10 and 20.
 */
public final class ExtraHeroProto implements
		Message<ExtraHeroProto>, MessageSchema<ExtraHeroProto>, Externalizable {

	static final ExtraHeroProto INSTANCE = new ExtraHeroProto();

	private Integer heroId;
	/**
	 * Null while field 20 has not been read or set; writeTo skips it in that case.
	 */
	private UnitCountProto unit;

	public static Schema<ExtraHeroProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ExtraHeroProto.class.getName();
	}

	public final void mergeFrom(Input input, ExtraHeroProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.heroId = input.readInt32();
				break;
			case 20:
				// Merges into any unit already present, so repeated field 20 occurrences combine
				// into one object rather than the last one winning.
				message.unit = input.mergeObject(message.unit, UnitCountProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ExtraHeroProto message) throws IOException {
		if (message.heroId != null)
			output.writeInt32(10, message.heroId, false);
		if (message.unit != null)
			output.writeObject(20, message.unit, UnitCountProto.getInstance(), false);
	}

	public final boolean isInitialized(ExtraHeroProto message) {
		return true;
	}

	public final ExtraHeroProto newMessage() {
		return new ExtraHeroProto();
	}

	public final Schema<ExtraHeroProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getHeroId() {
		return heroId == null ? Integer.valueOf(0) : heroId;
	}

	public final ExtraHeroProto setHeroId(Integer heroId) {
		this.heroId = heroId;
		return this;
	}

	/**
	 * Needed because getUnit never returns null; this is the only way to tell an absent field 20
	 * from an empty one.
	 */
	public final boolean hasUnit() {
		return unit != null;
	}

	public final UnitCountProto getUnit() {
		// Returns a new, unstored UnitCountProto when unset, so changes to it are lost unless it
		// is passed to setUnit.
		return unit == null ? new UnitCountProto() : unit;
	}

	public final ExtraHeroProto setUnit(UnitCountProto unit) {
		this.unit = unit;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
