/*
 * Holds two optional nested messages and acts as its own protostuff schema. The shared INSTANCE is
 * returned by getInstance and cachedSchema, while mergeFrom and writeTo read and fill the message
 * passed to them, not the instance. Field 10 carries the ResultIndex and field 20 the PlayerProto,
 * and a null field is left out of the output. readExternal and writeExternal send Java
 * serialization through protostuff's graph format, with this as both the message and the schema.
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
 * One change of a user-data section holding a player: where it goes (pair) and the player.
 */
public final class SpecialEntryProto implements
		Message<SpecialEntryProto>, MessageSchema<SpecialEntryProto>, Externalizable {

	/**
	 * Callers share this object as a schema, and the schema methods work only on their message
	 * argument, so no field should be set on it.
	 */
	static final SpecialEntryProto INSTANCE = new SpecialEntryProto();

	private ResultIndex pair;
	private PlayerProto data;

	public static Schema<SpecialEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return SpecialEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, SpecialEntryProto message) throws IOException {
		// Reads tags until readFieldNumber returns 0 at the end of the message; handleUnknownField
		// skips any other tag, so extra fields from a sender do not stop the parse.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// mergeObject fills the existing pair when there is one, so a second tag 10 merges
				// into the first instead of replacing it.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, PlayerProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, SpecialEntryProto message) throws IOException {
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, PlayerProto.getInstance(), false);
	}

	public final boolean isInitialized(SpecialEntryProto message) {
		return true;
	}

	public final SpecialEntryProto newMessage() {
		return new SpecialEntryProto();
	}

	public final Schema<SpecialEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		// The default object is not stored, so changes made to it are lost unless it is passed
		// back through setPair; the same holds for getData.
		return pair == null ? new ResultIndex() : pair;
	}

	public final SpecialEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final PlayerProto getData() {
		return data == null ? new PlayerProto() : data;
	}

	public final SpecialEntryProto setData(PlayerProto data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
