/*
 * Pairs a ResultIndex under tag 10 with a ValueWrapperProto under tag 20, the element type of
 * EntryListProto. Each field is a singular nested message: repeated occurrences on read merge into
 * the object already held, and writeTo emits only the fields that are set, pair first. Getters
 * return a fresh, unstored empty object for an unset field.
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
 * One change of a user-data section holding a plain value: where it goes (pair) and the value.
 */
public final class EntryProto implements
		Message<EntryProto>, MessageSchema<EntryProto>, Externalizable {

	static final EntryProto INSTANCE = new EntryProto();

	private ResultIndex pair;
	private ValueWrapperProto data;

	public static Schema<EntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return EntryProto.class.getName();
	}

	public final void mergeFrom(Input input, EntryProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Reusing message.pair lets a second tag-10 occurrence merge into the first.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, ValueWrapperProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * An entry holding only data encodes as a single tag-20 field; after a round trip, getPair()
	 * gives a new empty ResultIndex.
	 */
	public final void writeTo(Output output, EntryProto message) throws IOException {
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, ValueWrapperProto.getInstance(), false);
	}

	public final boolean isInitialized(EntryProto message) {
		return true;
	}

	public final EntryProto newMessage() {
		return new EntryProto();
	}

	public final Schema<EntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final EntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final ValueWrapperProto getData() {
		// Each call made while data is unset builds a separate ValueWrapperProto, so changes to it
		// are not kept; use setData instead.
		return data == null ? new ValueWrapperProto() : data;
	}

	public final EntryProto setData(ValueWrapperProto data) {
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
