/*
 * Encodes two optional Integers under 10 and 20 and an optional String under 30 with protostuff,
 * the class serving as both message and schema. writeTo writes only the non-null fields, in number
 * order, and mergeFrom fills fields from the numbers it reads until 0. Java serialization goes
 * through those same methods via GraphIOUtil's delimited read and write, and cachedSchema hands
 * out the static defaultInstance.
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

public final class IntStrPayload implements
		Message<IntStrPayload>, MessageSchema<IntStrPayload>, Externalizable {

	static final IntStrPayload defaultInstance = new IntStrPayload();

	private Integer firstId;
	private Integer secondId;
	private String text;

	public final IntStrPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntStrPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntStrPayload setText(String text) {
		this.text = text;
		return this;
	}

	@Override
	public final String messageFullName() {
		return IntStrPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(IntStrPayload message) {
		// Nothing is required, so a message with all three fields null is complete and encodes to
		// no fields.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, IntStrPayload message)
			throws IOException {
		// Ends when number is 0. Unlisted numbers go to handleUnknownField and change no field in
		// this method. A repeated number keeps the last value.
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
				message.text = input.readString();
				break;
			}

			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, IntStrPayload message)
			throws IOException {
		if (message.firstId != null) {
			output.writeInt32(10, message.firstId, false);
		}

		if (message.secondId != null) {
			output.writeInt32(20, message.secondId, false);
		}

		// A null text is left out rather than written, so reading it back into a fresh instance
		// yields null again.
		if (message.text != null) {
			output.writeString(30, message.text, false);
		}

	}

	@Override
	public final IntStrPayload newMessage() {
		return new IntStrPayload();
	}

	@Override
	public final void readExternal(ObjectInput in) throws IOException {
		// Merges into this object, so fields the stream lacks keep whatever this instance held.
		GraphIOUtil.mergeDelimitedFrom(in, this, this);
	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		GraphIOUtil.writeDelimitedTo(out, this, this);
	}

	@Override
	public final Schema<IntStrPayload> cachedSchema() {
		// Always the same shared instance, while newMessage() builds a new one.
		return defaultInstance;
	}

}
