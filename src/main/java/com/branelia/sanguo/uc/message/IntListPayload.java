/*
 * Encodes four optional Integers under 10, 20, 40 and 50 and a repeated Integer list under 30 with
 * protostuff, the class serving as its own schema. writeTo emits each non-null field in ascending
 * number order, and mergeFrom reads numbers until 0, assigning scalars and appending list items.
 * Java serialization passes through the same two methods via GraphIOUtil, with this instance as
 * both message and schema.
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
import java.util.ArrayList;
import java.util.List;

public final class IntListPayload implements
		Message<IntListPayload>, MessageSchema<IntListPayload>, Externalizable {

	/**
	 * Shared schema object. mergeFrom and writeTo read and change only the message argument's
	 * fields, so this object's own fields never affect encoding through it.
	 */
	static final IntListPayload defaultInstance = new IntListPayload();

	private Integer firstId;
	private Integer secondId;
	/**
	 * Raw list that must hold Integers, because writeTo casts each element to Integer.
	 */
	private List valueList;
	private Integer thirdId;
	private Integer fourthId;

	public final IntListPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntListPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	/**
	 * Keeps the caller's list reference, so a later mergeFrom into this message appends to that
	 * same list.
	 */
	public final IntListPayload setValueList(List valueList) {
		this.valueList = valueList;
		return this;
	}

	public final IntListPayload setThirdId(Integer thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	public final IntListPayload setFourthId(Integer fourthId) {
		this.fourthId = fourthId;
		return this;
	}

	@Override
	public final String messageFullName() {
		return IntListPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(IntListPayload message) {
		// No field is required, so a message with every field null still passes.
		return true;
	}

	@Override
	public final void mergeFrom(Input input, IntListPayload message)
			throws IOException {
		// Loops until number is 0. Fields absent from the input keep their earlier values, and a
		// repeated scalar keeps its last value.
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
				// Created on the first 30 only. Input with no 30 leaves valueList null rather than
				// empty.
				if (message.valueList == null) {
					message.valueList = new ArrayList();
				}
				message.valueList.add(input.readInt32());
				break;
			}

			case 40: {
				message.thirdId = input.readInt32();
				break;
			}

			case 50: {
				message.fourthId = input.readInt32();
				break;
			}

			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, IntListPayload message)
			throws IOException {
		if (message.firstId != null) {
			output.writeInt32(10, message.firstId, false);
		}

		if (message.secondId != null) {
			output.writeInt32(20, message.secondId, false);
		}

		if (message.valueList != null) {

			for (int i = 0; i < message.valueList.size(); i++) {
				Integer itemValue = (Integer) message.valueList.get(i);

				if (itemValue != null) {
					// The true flag marks a repeated field. Null items are skipped, so [1, null,
					// 3] goes out as two 30 entries and reads back as [1, 3].
					output.writeInt32(30, itemValue, true);
				}

			}

		}

		if (message.thirdId != null) {
			output.writeInt32(40, message.thirdId, false);
		}

		if (message.fourthId != null) {
			output.writeInt32(50, message.fourthId, false);
		}

	}

	@Override
	public final IntListPayload newMessage() {
		return new IntListPayload();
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
	public final Schema<IntListPayload> cachedSchema() {
		// Every call returns the same shared instance, unlike newMessage().
		return defaultInstance;
	}

}
