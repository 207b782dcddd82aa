/*
 * Declares no fields, so reading passes every field number to handleUnknownField and writing emits
 * an empty body. Like the other messages, it is its own schema and sends Java serialization
 * through GraphIOUtil.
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
 * A history record, as the server sends it. The client reads and sets none of its fields, so every field is skipped.
 */
public final class HistoryMessage implements
		Message<HistoryMessage>, MessageSchema<HistoryMessage>, Externalizable {

	static final HistoryMessage INSTANCE = new HistoryMessage();

	public static Schema<HistoryMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return HistoryMessage.class.getName();
	}

	public final void mergeFrom(Input input, HistoryMessage message) throws IOException {
		// Each field is handed to handleUnknownField until readFieldNumber returns 0 at the end of
		// the message, and no value is kept.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	/**
	 * Writes nothing, so a HistoryMessage written after being read carries none of the fields it
	 * was read with.
	 */
	public final void writeTo(Output output, HistoryMessage message) throws IOException {
	}

	public final boolean isInitialized(HistoryMessage message) {
		return true;
	}

	public final HistoryMessage newMessage() {
		return new HistoryMessage();
	}

	public final Schema<HistoryMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
