/*
 * Stands for a message whose contents are dropped: mergeFrom skips every field and writeTo writes
 * none, so it keeps no data across a round trip. It still works as its own protostuff schema, so a
 * message that nests it can be parsed.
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
 * The reward of a battle. No field of it is read by the client, so every field is skipped.
 */
public final class RewardProto implements
		Message<RewardProto>, MessageSchema<RewardProto>, Externalizable {

	/**
	 * Shared schema returned by getInstance and cachedSchema.
	 */
	static final RewardProto INSTANCE = new RewardProto();

	public static Schema<RewardProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return RewardProto.class.getName();
	}

	public final void mergeFrom(Input input, RewardProto message) throws IOException {
		// Every tag goes to handleUnknownField and is skipped until readFieldNumber returns 0.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			input.handleUnknownField(i, this);
	}

	/**
	 * Writes nothing, so the output is always an empty message.
	 */
	public final void writeTo(Output output, RewardProto message) throws IOException {
	}

	public final boolean isInitialized(RewardProto message) {
		return true;
	}

	public final RewardProto newMessage() {
		return new RewardProto();
	}

	public final Schema<RewardProto> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Java deserialization runs through mergeFrom, so the bytes are read and discarded.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
