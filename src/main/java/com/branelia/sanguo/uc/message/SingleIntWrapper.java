/*
 * Carries one optional Integer under field 10 through protostuff, with the class being both
 * message and schema. writeTo writes value only when it is non-null, and mergeFrom reads field
 * numbers until 0, storing each 10. readExternal and writeExternal route Java serialization
 * through those methods via GraphIOUtil.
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
public final class SingleIntWrapper implements
		Message<SingleIntWrapper>, MessageSchema<SingleIntWrapper>, Externalizable {

	/**
	 * One schema instance for all callers. mergeFrom and writeTo read and write only the message
	 * argument, so this object's value is not involved.
	 */
	static final SingleIntWrapper defaultInstance = new SingleIntWrapper();

	private Integer value;

	public final SingleIntWrapper setValue(Integer value) {
		this.value = value;
		return this;
	}

	@Override
	public final String messageFullName() {
		return SingleIntWrapper.class.getName();
	}

	@Override
	public final boolean isInitialized(SingleIntWrapper message) {
		// Nothing is required, so an instance with a null value counts as complete.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, SingleIntWrapper message)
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
				// Unlisted numbers go to the Input and change no field here.
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, SingleIntWrapper message)
			throws IOException {
		if (message.value != null) {
			// The false flag marks value as a single, non-repeated field.
			output.writeInt32(10, message.value, false);
		}

	}

	@Override
	public final SingleIntWrapper newMessage() {
		return new SingleIntWrapper();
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
	public final Schema<SingleIntWrapper> cachedSchema() {
		return defaultInstance;
	}

}
