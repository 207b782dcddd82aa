/*
 * A protostuff message with no known fields that doubles as its own schema: mergeFrom skips all
 * input fields and writeTo emits nothing, so an avatar parsed and written again is empty.
 * getInstance and cachedSchema both return the shared INSTANCE.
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
 * A player's avatar, as the server sends it. The client reads and sets none of its fields, so every field is skipped.
 */
public final class AvatarMessage implements
		Message<AvatarMessage>, MessageSchema<AvatarMessage>, Externalizable {

	static final AvatarMessage INSTANCE = new AvatarMessage();

	public static Schema<AvatarMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AvatarMessage.class.getName();
	}

	public final void mergeFrom(Input input, AvatarMessage message) throws IOException {
		// Field number 0 ends the loop. Any other number is handed back to the input to skip, so
		// unexpected fields never fail the read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	/**
	 * Writes no bytes, so the encoded avatar is empty.
	 */
	public final void writeTo(Output output, AvatarMessage message) throws IOException {
	}

	public final boolean isInitialized(AvatarMessage message) {
		return true;
	}

	public final AvatarMessage newMessage() {
		return new AvatarMessage();
	}

	public final Schema<AvatarMessage> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
