/*
 * Encodes four optional Integers and two optional Strings with protostuff, under the
 * non-contiguous field numbers 20, 30, 40, 50, 60 and 140. The class is its own schema: writeTo
 * emits each non-null field in ascending number order, and mergeFrom maps each number it reads
 * back to its field until it reads 0. readExternal and writeExternal wrap those methods through
 * GraphIOUtil, with this instance as both message and schema, and cachedSchema returns the shared
 * defaultInstance.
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

public final class IntStrMixPayload implements
		Message<IntStrMixPayload>, MessageSchema<IntStrMixPayload>, Externalizable {

	/**
	 * Shared schema object. mergeFrom and writeTo use only the message argument's fields, never
	 * this object's.
	 */
	static final IntStrMixPayload defaultInstance = new IntStrMixPayload();

	private Integer firstId;
	private String name;
	private Integer secondId;
	private Integer thirdId;
	private Integer fourthId;
	/**
	 * Stored under 140, far from the other numbers. Input tagged with any other unlisted number
	 * goes to handleUnknownField and sets none of these fields in this method.
	 */
	private String label;

	public final IntStrMixPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntStrMixPayload setName(String name) {
		this.name = name;
		return this;
	}

	public final IntStrMixPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntStrMixPayload setThirdId(Integer thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	public final IntStrMixPayload setFourthId(Integer fourthId) {
		this.fourthId = fourthId;
		return this;
	}

	public final IntStrMixPayload setLabel(String label) {
		this.label = label;
		return this;
	}

	@Override
	public final String messageFullName() {
		return IntStrMixPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(IntStrMixPayload message) {
		// No field is required, so an instance with every field null counts as complete.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, IntStrMixPayload message)
			throws IOException {
		// Ends at number 0. A repeated number keeps its last value, and fields missing from the
		// input keep what they held before.
		for (int number = input.readFieldNumber(this);; number = input
				.readFieldNumber(this)) {
			switch (number) {
			case 0:
				return;
			case 20: {
				message.firstId = input.readInt32();
				break;
			}

			case 30: {
				message.name = input.readString();
				break;
			}

			case 40: {
				message.secondId = input.readInt32();
				break;
			}

			case 50: {
				message.thirdId = input.readInt32();
				break;
			}

			case 60: {
				message.fourthId = input.readInt32();
				break;
			}

			case 140: {
				message.label = input.readString();
				break;
			}

			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, IntStrMixPayload message)
			throws IOException {
		if (message.firstId != null) {
			output.writeInt32(20, message.firstId, false);
		}

		if (message.name != null) {
			// Fields go out in ascending order from 20 to 140. mergeFrom does not rely on that
			// order, because it dispatches by number.
			output.writeString(30, message.name, false);
		}

		if (message.secondId != null) {
			output.writeInt32(40, message.secondId, false);
		}

		if (message.thirdId != null) {
			output.writeInt32(50, message.thirdId, false);
		}

		if (message.fourthId != null) {
			output.writeInt32(60, message.fourthId, false);
		}

		if (message.label != null) {
			output.writeString(140, message.label, false);
		}

	}

	@Override
	public final IntStrMixPayload newMessage() {
		return new IntStrMixPayload();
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
	public final Schema<IntStrMixPayload> cachedSchema() {
		// The same shared instance every call, while newMessage() makes a new one.
		return defaultInstance;
	}

}
