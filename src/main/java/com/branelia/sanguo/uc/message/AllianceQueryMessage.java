/*
 * A protostuff message without known fields that doubles as its own schema: mergeFrom discards
 * everything it reads and writeTo emits nothing, so the encoded query carries no fields.
 * newMessage makes a fresh instance, while cachedSchema and getInstance share INSTANCE.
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
 * What an alliance query asks for. The client reads and sets none of its fields, so every field is skipped.
 */
public final class AllianceQueryMessage implements
		Message<AllianceQueryMessage>, MessageSchema<AllianceQueryMessage>, Externalizable {

	static final AllianceQueryMessage INSTANCE = new AllianceQueryMessage();

	public static Schema<AllianceQueryMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AllianceQueryMessage.class.getName();
	}

	public final void mergeFrom(Input input, AllianceQueryMessage message) throws IOException {
		// Reads until field number 0, the end marker, skipping each field so that any content is
		// accepted.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	public final void writeTo(Output output, AllianceQueryMessage message) throws IOException {
	}

	public final boolean isInitialized(AllianceQueryMessage message) {
		return true;
	}

	public final AllianceQueryMessage newMessage() {
		return new AllianceQueryMessage();
	}

	public final Schema<AllianceQueryMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Merges the delimited protostuff form into this object; with no known fields, the object
		// stays as it was.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
