/*
 * A protostuff message with no known fields that serves as its own schema: INSTANCE is handed out
 * as the schema, mergeFrom reads and discards every field, and writeTo writes nothing. A message
 * read and written again therefore comes out empty, whatever the input held. Java serialization
 * goes through the same schema in GraphIOUtil's length-delimited form.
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
 * The account an auth or bind request names. The client reads and sets none of its fields, so every field is skipped.
 */
public final class AccountMessage implements
		Message<AccountMessage>, MessageSchema<AccountMessage>, Externalizable {

	static final AccountMessage INSTANCE = new AccountMessage();

	public static Schema<AccountMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AccountMessage.class.getName();
	}

	public final void mergeFrom(Input input, AccountMessage message) throws IOException {
		// Field number 0 marks the end of the message; the input skips every other number.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	public final void writeTo(Output output, AccountMessage message) throws IOException {
	}

	public final boolean isInitialized(AccountMessage message) {
		return true;
	}

	public final AccountMessage newMessage() {
		return new AccountMessage();
	}

	public final Schema<AccountMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
