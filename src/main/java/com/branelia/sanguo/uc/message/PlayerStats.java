/*
 * Carries five Integer values (kind, level, exp, gold and gem) as optional protostuff fields. The
 * static INSTANCE serves as the schema that fills or reads whichever PlayerStats is passed in, and
 * Java serialization goes through the same schema via readExternal and writeExternal. The object
 * exposes getters only, each defaulting a missing value to 0.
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
 * Five optional Integers under 10 to 50, all read with readInt32() and written with
 * writeInt32(...). A new field needs a new number in both methods.
 */
public final class PlayerStats implements
		Message<PlayerStats>, MessageSchema<PlayerStats>, Externalizable {

	static final PlayerStats INSTANCE = new PlayerStats();

	private Integer kind;
	private Integer level;
	private Integer exp;
	private Integer gold;
	private Integer gem;

	public static Schema<PlayerStats> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return PlayerStats.class.getName();
	}

	public final void mergeFrom(Input input, PlayerStats message) throws IOException {
		// Each pass takes one field number until readFieldNumber returns 0. A repeated number
		// overwrites the earlier value, and any number outside 10 to 50 goes to
		// handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.kind = input.readInt32();
				break;
			case 20:
				message.level = input.readInt32();
				break;
			case 30:
				message.exp = input.readInt32();
				break;
			case 40:
				message.gold = input.readInt32();
				break;
			case 50:
				message.gem = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	/**
	 * Null fields are omitted. After reading a stream holding only field 40 with value 100,
	 * getGold() returns 100 and the other four getters return 0, even though nothing was sent for
	 * them.
	 */
	public final void writeTo(Output output, PlayerStats message) throws IOException {
		if (message.kind != null)
			output.writeInt32(10, message.kind, false);
		if (message.level != null)
			output.writeInt32(20, message.level, false);
		if (message.exp != null)
			output.writeInt32(30, message.exp, false);
		if (message.gold != null)
			output.writeInt32(40, message.gold, false);
		if (message.gem != null)
			output.writeInt32(50, message.gem, false);
	}

	/**
	 * Always true because no field is required; a message with every field null is accepted and
	 * writes nothing.
	 */
	public final boolean isInitialized(PlayerStats message) {
		return true;
	}

	public final PlayerStats newMessage() {
		return new PlayerStats();
	}

	public final Schema<PlayerStats> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getKind() {
		return kind == null ? Integer.valueOf(0) : kind;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final Integer getExp() {
		return exp == null ? Integer.valueOf(0) : exp;
	}

	public final Integer getGold() {
		return gold == null ? Integer.valueOf(0) : gold;
	}

	public final Integer getGem() {
		return gem == null ? Integer.valueOf(0) : gem;
	}

	/**
	 * Reads the length-delimited graph form that writeExternal produces, merging it into this
	 * instance with this as its own schema.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	/**
	 * Delegates to GraphIOUtil with this as both arguments, the same as readExternal.
	 */
	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
