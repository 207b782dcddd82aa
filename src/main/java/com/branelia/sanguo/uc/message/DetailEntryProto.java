/*
 * Pairs a ResultIndex under tag 10 with a DetailWrapperProto under tag 20, forming one element of
 * the list that DetailListProto reads and writes. Both fields are singular nested messages. On
 * read, a repeated tag merges into the object already held; on write, only non-null fields are
 * emitted, tag 10 before tag 20. Getters return a fresh, unstored empty object for an unset field.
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
 * One change of the detail section: where it goes (pair) and the data.
 */
public final class DetailEntryProto implements
		Message<DetailEntryProto>, MessageSchema<DetailEntryProto>, Externalizable {

	static final DetailEntryProto INSTANCE = new DetailEntryProto();

	private ResultIndex pair;
	private DetailWrapperProto data;

	public static Schema<DetailEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return DetailEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, DetailEntryProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Handing in the current pair means a second tag-10 occurrence merges into the
				// first rather than replacing it.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, DetailWrapperProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * An entry with data but no pair writes only tag 20; after reading it back, getPair() returns
	 * a new empty ResultIndex.
	 */
	public final void writeTo(Output output, DetailEntryProto message) throws IOException {
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, DetailWrapperProto.getInstance(), false);
	}

	public final boolean isInitialized(DetailEntryProto message) {
		return true;
	}

	public final DetailEntryProto newMessage() {
		return new DetailEntryProto();
	}

	public final Schema<DetailEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final DetailEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final DetailWrapperProto getData() {
		// A fresh wrapper is built on each call while data is unset, so two calls return two
		// distinct objects and neither is kept.
		return data == null ? new DetailWrapperProto() : data;
	}

	public final DetailEntryProto setData(DetailWrapperProto data) {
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
