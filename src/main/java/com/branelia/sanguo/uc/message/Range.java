/*
 * Carries a min and a max as optional int32 fields 10 and 20, serialized with protostuff through
 * the shared INSTANCE schema, which fills or reads the Range passed in. Java serialization reuses
 * that schema via readExternal and writeExternal. Getters map a missing bound to 0.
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

public final class Range implements Message<Range>, MessageSchema<Range>, Externalizable {

	static final Range INSTANCE = new Range();

	private Integer min;
	private Integer max;

	public static Schema<Range> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return Range.class.getName();
	}

	public final void mergeFrom(Input input, Range message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.min = input.readInt32();
				break;
			case 20:
				message.max = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	/**
	 * Each bound is written only when set, and no ordering between min and max is checked, so min
	 * 9 with max 2 round-trips unchanged.
	 */
	public final void writeTo(Output output, Range message) throws IOException {
		if (message.min != null)
			output.writeInt32(10, message.min, false);
		if (message.max != null)
			output.writeInt32(20, message.max, false);
	}

	public final boolean isInitialized(Range message) {
		return true;
	}

	public final Range newMessage() {
		return new Range();
	}

	public final Schema<Range> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * A range with neither bound read reports 0 to 0, the same as one sent with both bounds set to
	 * 0.
	 */
	public final Integer getMin() {
		return min == null ? Integer.valueOf(0) : min;
	}

	public final Integer getMax() {
		return max == null ? Integer.valueOf(0) : max;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
