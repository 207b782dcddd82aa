/*
 * Wraps one optional StoneProto under tag 10, and the class serves as its own protostuff schema.
 * mergeFrom merges the nested stone into any stone already present, and writeTo leaves it out when
 * it is null. getContent never returns null. readExternal and writeExternal run through
 * protostuff's graph format with this as both the message and the schema.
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
 * The data of a StoneEntryProto: its stone.
 */
public final class StoneWrapperProto implements
		Message<StoneWrapperProto>, MessageSchema<StoneWrapperProto>, Externalizable {

	static final StoneWrapperProto INSTANCE = new StoneWrapperProto();

	private StoneProto content;

	public static Schema<StoneWrapperProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return StoneWrapperProto.class.getName();
	}

	public final void mergeFrom(Input input, StoneWrapperProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Merging keeps fields of an existing content that the new bytes do not set, for
				// example an id read earlier survives a later tag 10 that carries only count.
				message.content = input.mergeObject(message.content, StoneProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, StoneWrapperProto message) throws IOException {
		// A null content is not written, so the receiver reads an empty wrapper.
		if (message.content != null)
			output.writeObject(10, message.content, StoneProto.getInstance(), false);
	}

	public final boolean isInitialized(StoneWrapperProto message) {
		return true;
	}

	public final StoneWrapperProto newMessage() {
		return new StoneWrapperProto();
	}

	public final Schema<StoneWrapperProto> cachedSchema() {
		return INSTANCE;
	}

	public final StoneProto getContent() {
		// The new StoneProto is not stored; use setContent to attach a stone.
		return content == null ? new StoneProto() : content;
	}

	public final StoneWrapperProto setContent(StoneProto content) {
		this.content = content;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
