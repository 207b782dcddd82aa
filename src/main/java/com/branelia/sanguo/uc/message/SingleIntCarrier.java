/*
 * Moves one optional Integer under field 10 through protostuff, with the class as its own schema.
 * writeTo sends value only when it is set, and mergeFrom reads field numbers until 0 and keeps
 * each 10 it meets. readExternal and writeExternal reuse that pair through GraphIOUtil, and
 * cachedSchema gives out the static defaultInstance.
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
 * Holds one nullable Integer under 10. Externalizable relies on the implicit public no-arg
 * constructor, which newMessage() also calls.
 */
public final class SingleIntCarrier implements
		Message<SingleIntCarrier>, MessageSchema<SingleIntCarrier>, Externalizable {

	/**
	 * Schema object shared by every caller. Its own value is never read by mergeFrom or writeTo,
	 * which work on the message passed in.
	 */
	static final SingleIntCarrier defaultInstance = new SingleIntCarrier();

	private Integer value;

	public final SingleIntCarrier setValue(Integer value) {
		this.value = value;
		return this;
	}

	@Override
	public final String messageFullName() {
		return SingleIntCarrier.class.getName();
	}

	@Override
	public final boolean isInitialized(SingleIntCarrier message) {
		// No field is required, so an instance holding null passes.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, SingleIntCarrier message)
			throws IOException {
		// Stops when number is 0. With duplicate 10s the last one wins, and a missing 10 leaves
		// value unchanged.
		for (int number = input.readFieldNumber(this);; number = input
				.readFieldNumber(this)) {
			switch (number) {
			case 0:
				return;
			case 10: {
				message.value = input.readInt32();
				break;
			}

			default: {
				// Numbers other than 0 and 10 are handed to the Input and set nothing here.
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, SingleIntCarrier message)
			throws IOException {
		if (message.value != null) {
			// The false flag marks a single, non-repeated field.
			output.writeInt32(10, message.value, false);
		}

	}

	@Override
	public final SingleIntCarrier newMessage() {
		return new SingleIntCarrier();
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
	public final Schema<SingleIntCarrier> cachedSchema() {
		return defaultInstance;
	}

}
