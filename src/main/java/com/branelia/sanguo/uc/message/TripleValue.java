/*
 * Carries three Integer values as optional int32 fields 10, 20 and 30, serialized with protostuff
 * through the shared INSTANCE schema. Getters default to 0 and setters return this, so new
 * TripleValue().setFirst(1).setThird(3) builds a message that writes fields 10 and 30 only. Java
 * serialization reuses the same schema through readExternal and writeExternal.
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

public final class TripleValue implements
		Message<TripleValue>, MessageSchema<TripleValue>, Externalizable {

	static final TripleValue INSTANCE = new TripleValue();

	private Integer first;
	private Integer second;
	private Integer third;

	public static Schema<TripleValue> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TripleValue.class.getName();
	}

	public final void mergeFrom(Input input, TripleValue message) throws IOException {
		// Fields may arrive in any order, since each number is matched on its own, and a repeated
		// number keeps the last value read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.first = input.readInt32();
				break;
			case 20:
				message.second = input.readInt32();
				break;
			case 30:
				message.third = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	/**
	 * Null fields are skipped, so setSecond(null) removes field 20 from the next write and
	 * getSecond() then reports 0.
	 */
	public final void writeTo(Output output, TripleValue message) throws IOException {
		if (message.first != null)
			output.writeInt32(10, message.first, false);
		if (message.second != null)
			output.writeInt32(20, message.second, false);
		if (message.third != null)
			output.writeInt32(30, message.third, false);
	}

	/**
	 * Always true because no field is required, so a message with nothing set still serializes.
	 */
	public final boolean isInitialized(TripleValue message) {
		return true;
	}

	/**
	 * Gives a new instance for reads. The static INSTANCE stays empty because reads fill the
	 * message passed in, not this.
	 */
	public final TripleValue newMessage() {
		return new TripleValue();
	}

	public final Schema<TripleValue> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getFirst() {
		return first == null ? Integer.valueOf(0) : first;
	}

	public final Integer getSecond() {
		return second == null ? Integer.valueOf(0) : second;
	}

	public final Integer getThird() {
		return third == null ? Integer.valueOf(0) : third;
	}

	public final TripleValue setFirst(Integer first) {
		this.first = first;
		return this;
	}

	public final TripleValue setSecond(Integer second) {
		this.second = second;
		return this;
	}

	public final TripleValue setThird(Integer third) {
		this.third = third;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
