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
 * The Long under 20 sits between Integers under 10 and 30. It is read with readInt64 and written
 * with writeInt64, unlike the Integer fields, so changing its type means editing both places.
 */
public final class IntLongIntPayload implements
		Message<IntLongIntPayload>, MessageSchema<IntLongIntPayload>, Externalizable {

	static final IntLongIntPayload defaultInstance = new IntLongIntPayload();

	private Integer firstId;
	private Long longValue;
	private Integer thirdId;

	public final IntLongIntPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntLongIntPayload setLongValue(Long longValue) {
		this.longValue = longValue;
		return this;
	}

	public final IntLongIntPayload setThirdId(Integer thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	@Override
	public final String messageFullName() {
		return IntLongIntPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(IntLongIntPayload message) {
		return true;
	}

	@Override
	public final void mergeFrom(Input input, IntLongIntPayload message)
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
				message.longValue = input.readInt64();
				break;
			}

			case 30: {
				message.thirdId = input.readInt32();
				break;
			}

			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, IntLongIntPayload message)
			throws IOException {
		if (message.firstId != null) {
			output.writeInt32(10, message.firstId, false);
		}

		if (message.longValue != null) {
			output.writeInt64(20, message.longValue, false);
		}

		if (message.thirdId != null) {
			output.writeInt32(30, message.thirdId, false);
		}

	}

	@Override
	public final IntLongIntPayload newMessage() {
		return new IntLongIntPayload();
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
	public final Schema<IntLongIntPayload> cachedSchema() {
		// One shared instance for every caller, while newMessage() returns a fresh one.
		return defaultInstance;
	}

}
