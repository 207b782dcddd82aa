/*
 * Holds an optional long timestamp and four optional int values, and converts them to and from
 * protostuff fields 10 to 50. Unlike most records of this kind, it offers chained setters, so
 * callers can build an instance and pass it to writeTo or writeExternal. The class is its own
 * schema through the shared INSTANCE, with newMessage() supplying data instances. writeTo skips
 * null fields, and the getters turn unset fields into 0 or 0L.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;

public final class TimedRecord implements
		Message<TimedRecord>, MessageSchema<TimedRecord>, Externalizable {

	static final TimedRecord INSTANCE = new TimedRecord();

	/**
	 * Null means unset, in which case field 10 is not written and getTimestamp() gives 0L.
	 */
	private Long timestamp;

	private Integer count;

	private Integer size;

	private Integer mode;

	private Integer flag;

	public final Long getTimestamp() {
		return timestamp == null ? 0L : timestamp.longValue();
	}

	public final Integer getCount() {
		return count == null ? 0 : count.intValue();
	}

	public final Integer getSize() {
		return size == null ? 0 : size.intValue();
	}

	public final Integer getMode() {
		return mode == null ? 0 : mode.intValue();
	}

	public final Integer getFlag() {
		return flag == null ? 0 : flag.intValue();
	}

	public final static Schema<TimedRecord> getSchema() {
		return INSTANCE;
	}

	public final TimedRecord setTimestamp(Long timestamp) {
		// Each setter returns this for chaining. Passing null clears the field, so writeTo then
		// omits it.
		this.timestamp = timestamp;
		return this;
	}

	public final TimedRecord setCount(Integer count) {
		this.count = count;
		return this;
	}

	public final TimedRecord setSize(Integer size) {
		this.size = size;
		return this;
	}

	public final TimedRecord setMode(Integer mode) {
		this.mode = mode;
		return this;
	}

	public final TimedRecord setFlag(Integer flag) {
		// Example: new TimedRecord().setCount(3).setFlag(1) writes fields 20 and 50 only, and a
		// reader sees getSize() and getMode() as 0.
		this.flag = flag;
		return this;
	}

	@Override
	public final TimedRecord newMessage() {
		return new TimedRecord();
	}

	@Override
	public final Schema<TimedRecord> cachedSchema() {
		return INSTANCE;
	}

	@Override
	public final boolean isInitialized(TimedRecord message) {
		return true;
	}

	@Override
	public final String messageFullName() {
		return TimedRecord.class.getName();
	}

	@Override
	public final void mergeFrom(Input in, TimedRecord msg) throws java.io.IOException {
		// Fields are assigned by number as they arrive, and a repeated number keeps its last
		// value.
		for (int n = in.readFieldNumber(this); n != 0; n = in.readFieldNumber(this)) {
			switch (n) {
			case 0:
				// this should never happen
				return;
			case 10:
				// Field 10 is the only long here. readInt64() and writeInt64(10, long, false) must
				// stay paired.
				msg.timestamp = in.readInt64();
				break;
			case 20:
				msg.count = in.readInt32();
				break;
			case 30:
				msg.size = in.readInt32();
				break;
			case 40:
				msg.mode = in.readInt32();
				break;
			case 50:
				msg.flag = in.readInt32();
				break;
			default:
				// Other numbers go to the Input and leave msg unchanged.
				in.handleUnknownField(n, this);
				break;
			}
		}
	}

	@Override
	public final void writeTo(Output out, TimedRecord msg) throws java.io.IOException {
		// The five fields are written in ascending number order, matching the cases in mergeFrom.
		if (msg.timestamp != null) {
			out.writeInt64(10, msg.timestamp.longValue(), false);
		}
		if (msg.count != null) {
			out.writeInt32(20, msg.count, false);
		}
		if (msg.size != null) {
			out.writeInt32(30, msg.size, false);
		}
		if (msg.mode != null) {
			out.writeInt32(40, msg.mode, false);
		}
		if (msg.flag != null) {
			out.writeInt32(50, msg.flag, false);
		}
	}

	@Override
	public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
		// Merges into this instance, which also acts as the schema.
		GraphIOUtil.mergeDelimitedFrom(in, this, this);
	}

	@Override
	public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
		GraphIOUtil.writeDelimitedTo(out, this, this);
	}

}
