/*
 * Carries a start time and an end time as optional 64-bit fields 10 and 20, serialized with
 * protostuff through the shared INSTANCE schema, which fills or reads whichever TimeRange is
 * passed in. Java serialization reuses that schema, and getters return 0 for either missing value.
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
 * Holds Long values, read with readInt64() and written with writeInt64(...), unlike the Integer
 * messages.
 */
public final class TimeRange implements
		Message<TimeRange>, MessageSchema<TimeRange>, Externalizable {

	static final TimeRange INSTANCE = new TimeRange();

	private Long startTime;
	private Long endTime;

	public static Schema<TimeRange> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TimeRange.class.getName();
	}

	/**
	 * Fills message, not this. The loop stops when readFieldNumber returns 0.
	 */
	public final void mergeFrom(Input input, TimeRange message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.startTime = input.readInt64();
				break;
			case 20:
				message.endTime = input.readInt64();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	public final void writeTo(Output output, TimeRange message) throws IOException {
		// Each Long is unboxed with longValue() only after the null check, so an unset time is
		// omitted instead of causing a NullPointerException.
		if (message.startTime != null)
			output.writeInt64(10, message.startTime.longValue(), false);
		if (message.endTime != null)
			output.writeInt64(20, message.endTime.longValue(), false);
	}

	public final boolean isInitialized(TimeRange message) {
		return true;
	}

	public final TimeRange newMessage() {
		return new TimeRange();
	}

	public final Schema<TimeRange> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * A missing time reads as 0L, and nothing checks that the start comes before the end.
	 */
	public final Long getStartTime() {
		return startTime == null ? Long.valueOf(0L) : startTime;
	}

	public final Long getEndTime() {
		return endTime == null ? Long.valueOf(0L) : endTime;
	}

	/**
	 * The delimited form written by writeExternal is read back here into this instance, using this
	 * as the schema.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
