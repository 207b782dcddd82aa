/*
 * Carries one optional Long under field 10 through protostuff, with the class acting as its own
 * schema. writeTo emits it with writeInt64 only when it is non-null, and mergeFrom reads it back
 * with readInt64 until number 0. readExternal and writeExternal send Java serialization through
 * those methods via GraphIOUtil.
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

public final class LongPayload implements
		Message<LongPayload>, MessageSchema<LongPayload>, Externalizable {

	static final LongPayload defaultInstance = new LongPayload();

	private Long value;

	public final LongPayload setValue(Long value) {
		this.value = value;
		return this;
	}

	@Override
	public final String messageFullName() {
		return LongPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(LongPayload message) {
		// No field is required, so an instance whose value is null still passes.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, LongPayload message)
			throws IOException {
		// Ends when number is 0. A repeated 10 keeps the last value read.
		for (int number = input.readFieldNumber(this);; number = input
				.readFieldNumber(this)) {
			switch (number) {
			case 0:
				return;
			case 10: {
				// Read and write both use the 64-bit calls, so changing value's type means editing
				// this line and writeTo together.
				message.value = input.readInt64();
				break;
			}

			// Any number other than 10 or 0 goes to handleUnknownField and leaves value untouched
			// here.
			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, LongPayload message)
			throws IOException {
		if (message.value != null) {
			output.writeInt64(10, message.value, false);
		}

	}

	@Override
	public final LongPayload newMessage() {
		return new LongPayload();
	}

	@Override
	public final void readExternal(ObjectInput in) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(in, this, this);
	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		GraphIOUtil.writeDelimitedTo(out, this, this);
	}

	@Override
	public final Schema<LongPayload> cachedSchema() {
		// Returns the same shared instance every time, while newMessage() makes a fresh one.
		return defaultInstance;
	}

}
