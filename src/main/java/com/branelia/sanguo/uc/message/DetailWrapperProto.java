/*
 * Wraps a single DetailProto under tag 10 so that it can sit in a DetailEntryProto. mergeFrom
 * merges each tag-10 occurrence into the content already held. writeTo writes the content only
 * when it is set. getContent never returns null; it gives a fresh empty DetailProto when none is
 * held.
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
 * The data of a DetailEntryProto: its detail.
 */
public final class DetailWrapperProto implements
		Message<DetailWrapperProto>, MessageSchema<DetailWrapperProto>, Externalizable {

	static final DetailWrapperProto INSTANCE = new DetailWrapperProto();

	private DetailProto content;

	public static Schema<DetailWrapperProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return DetailWrapperProto.class.getName();
	}

	public final void mergeFrom(Input input, DetailWrapperProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Two tag-10 occurrences combine: scalars from the second replace those of the
				// first, and its bonuses are appended to the existing list.
				message.content = input.mergeObject(message.content, DetailProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, DetailWrapperProto message) throws IOException {
		// Nothing is written when content is null, so an unset wrapper encodes as an empty
		// message.
		if (message.content != null)
			output.writeObject(10, message.content, DetailProto.getInstance(), false);
	}

	public final boolean isInitialized(DetailWrapperProto message) {
		return true;
	}

	public final DetailWrapperProto newMessage() {
		return new DetailWrapperProto();
	}

	public final Schema<DetailWrapperProto> cachedSchema() {
		return INSTANCE;
	}

	public final DetailProto getContent() {
		// The new DetailProto returned when content is unset is not stored, so use setContent to
		// attach one.
		return content == null ? new DetailProto() : content;
	}

	public final DetailWrapperProto setContent(DetailProto content) {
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
