/*
 * An empty protostuff message that is its own schema. mergeFrom skips any fields the input carries
 * and writeTo emits no bytes, so each entry of an alliance list is encoded as an empty nested
 * record. Externalizable support reuses this schema through GraphIOUtil's delimited form.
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
 * One alliance of the alliance list. The client reads and sets none of its fields, so every field is skipped.
 */
public final class AllianceBriefMessage implements
		Message<AllianceBriefMessage>, MessageSchema<AllianceBriefMessage>, Externalizable {

	static final AllianceBriefMessage INSTANCE = new AllianceBriefMessage();

	public static Schema<AllianceBriefMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AllianceBriefMessage.class.getName();
	}

	public final void mergeFrom(Input input, AllianceBriefMessage message) throws IOException {
		// The loop ends on field number 0. Every other number is passed to the input to skip, so
		// unknown data never fails the read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	public final void writeTo(Output output, AllianceBriefMessage message) throws IOException {
	}

	public final boolean isInitialized(AllianceBriefMessage message) {
		return true;
	}

	public final AllianceBriefMessage newMessage() {
		return new AllianceBriefMessage();
	}

	public final Schema<AllianceBriefMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
