/*
 * Stands for a message whose contents are ignored: mergeFrom skips every field and writeTo writes
 * nothing, so a serialized SignUpMessage is always empty. It still serves as its own protostuff
 * schema and supports Java serialization through the same methods.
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
 * The sign-up a sign-up request sends. The client reads and sets none of its fields, so every field is skipped.
 */
public final class SignUpMessage implements
		Message<SignUpMessage>, MessageSchema<SignUpMessage>, Externalizable {

	/**
	 * Shared schema returned by getInstance and cachedSchema.
	 */
	static final SignUpMessage INSTANCE = new SignUpMessage();

	public static Schema<SignUpMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return SignUpMessage.class.getName();
	}

	public final void mergeFrom(Input input, SignUpMessage message) throws IOException {
		// Every tag is skipped through handleUnknownField until readFieldNumber returns 0.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	/**
	 * Writes no fields, so the output is always an empty message.
	 */
	public final void writeTo(Output output, SignUpMessage message) throws IOException {
	}

	public final boolean isInitialized(SignUpMessage message) {
		return true;
	}

	public final SignUpMessage newMessage() {
		return new SignUpMessage();
	}

	public final Schema<SignUpMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Java deserialization passes through mergeFrom, so the bytes are read and dropped.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
