/*
 * Carries one optional Integer under field 10 through protostuff, with the class serving as both
 * message and schema. writeTo writes value only when it is non-null, and mergeFrom reads numbers
 * until 0 and stores each 10. Java serialization reaches the same pair through GraphIOUtil.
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
 * Holds one nullable Integer under 10. Externalizable needs the implicit public no-arg
 * constructor, which newMessage() also uses.
 */
public final class SingleIntBox implements
		Message<SingleIntBox>, MessageSchema<SingleIntBox>, Externalizable {

	/**
	 * Shared schema instance. mergeFrom and writeTo touch only the message argument, so this
	 * object's value plays no part.
	 */
	static final SingleIntBox defaultInstance = new SingleIntBox();

	private Integer value;

	public final SingleIntBox setValue(Integer value) {
		this.value = value;
		return this;
	}

	@Override
	public final String messageFullName() {
		return SingleIntBox.class.getName();
	}

	@Override
	public final boolean isInitialized(SingleIntBox message) {
		// Nothing is required, so a null value still counts as complete.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, SingleIntBox message)
			throws IOException {
		// Ends when number is 0. A repeated 10 keeps the last value, and a missing 10 leaves
		// value as it was.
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
				// Unknown numbers change nothing here and are left to the Input.
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, SingleIntBox message)
			throws IOException {
		if (message.value != null) {
			output.writeInt32(10, message.value, false);
		}

	}

	@Override
	public final SingleIntBox newMessage() {
		return new SingleIntBox();
	}

	@Override
	public final void readExternal(ObjectInput in) throws IOException {
		// Uses this object as both the target message and the schema for the delimited read.
		GraphIOUtil.mergeDelimitedFrom(in, this, this);
	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		GraphIOUtil.writeDelimitedTo(out, this, this);
	}

	@Override
	public final Schema<SingleIntBox> cachedSchema() {
		return defaultInstance;
	}

}
