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
 * The Long under 30 follows Integers under 10 and 20. It is read with readInt64 and written with
 * writeInt64, unlike the Integer fields, so changing its type means editing both places.
 */
public final class IntIntLongPayload implements
		Message<IntIntLongPayload>, MessageSchema<IntIntLongPayload>, Externalizable {

	static final IntIntLongPayload defaultInstance = new IntIntLongPayload();

	private Integer firstId;
	private Integer secondId;
	private Long longValue;

	public final IntIntLongPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntIntLongPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntIntLongPayload setLongValue(Long longValue) {
		this.longValue = longValue;
		return this;
	}

	@Override
	public final String messageFullName() {
		return IntIntLongPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(IntIntLongPayload message) {
		return true;
	}

	@Override
	public final void mergeFrom(Input input, IntIntLongPayload message)
			throws IOException {
		// Ends when number is 0. A field absent from the input keeps its prior value, and a
		// repeated one keeps the last value.
		for (int number = input.readFieldNumber(this);; number = input
				.readFieldNumber(this)) {
			switch (number) {
			case 0:
				return;
			case 10: {
				message.firstId = input.readInt32();
				break;
			}

			case 20: {
				message.secondId = input.readInt32();
				break;
			}

			case 30: {
				message.longValue = input.readInt64();
				break;
			}

			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, IntIntLongPayload message)
			throws IOException {
		if (message.firstId != null) {
			output.writeInt32(10, message.firstId, false);
		}

		if (message.secondId != null) {
			output.writeInt32(20, message.secondId, false);
		}

		if (message.longValue != null) {
			output.writeInt64(30, message.longValue, false);
		}

	}

	@Override
	public final IntIntLongPayload newMessage() {
		return new IntIntLongPayload();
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
	public final Schema<IntIntLongPayload> cachedSchema() {
		// One shared instance for every caller, while newMessage() returns a fresh one.
		return defaultInstance;
	}

}
