/*
 * A protostuff message with no known fields that is its own schema: mergeFrom skips every incoming
 * field and writeTo writes nothing, so nothing the input carries survives parsing. Java
 * serialization passes through the same schema with GraphIOUtil.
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
 * The result of an alliance query. The client reads and sets none of its fields, so every field is skipped.
 */
public final class AllianceResultMessage implements
		Message<AllianceResultMessage>, MessageSchema<AllianceResultMessage>, Externalizable {

	static final AllianceResultMessage INSTANCE = new AllianceResultMessage();

	public static Schema<AllianceResultMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AllianceResultMessage.class.getName();
	}

	public final void mergeFrom(Input input, AllianceResultMessage message) throws IOException {
		// Loops until readFieldNumber returns 0 at the end of the message, skipping each field it
		// finds.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	public final void writeTo(Output output, AllianceResultMessage message) throws IOException {
	}

	public final boolean isInitialized(AllianceResultMessage message) {
		// Always true, since no field is required.
		return true;
	}

	public final AllianceResultMessage newMessage() {
		// Protostuff calls this when it needs a new instance, for example for a nested record.
		return new AllianceResultMessage();
	}

	public final Schema<AllianceResultMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
