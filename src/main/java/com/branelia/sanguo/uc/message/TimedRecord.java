package com.branelia.sanguo.uc.message;

import java.io.Externalizable;

/**
 * Record of a long timestamp and four ints. The setters let callers build one for writing.
 */
public final class TimedRecord implements
		com.c.a.o, com.c.a.v, Externalizable {

	static final TimedRecord INSTANCE = new TimedRecord();

	private Long timestamp;

	private Integer count;

	private Integer size;

	private Integer mode;

	private Integer flag;

	/**
	 * An absent timestamp reads as 0L, the same as a stored zero.
	 */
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

	public final static com.c.a.v getSchema() {
		return INSTANCE;
	}

	/**
	 * Setters return this for chaining. Passing null clears the field, so the writer omits it and
	 * the getter reports 0.
	 */
	public final TimedRecord setTimestamp(Long timestamp) {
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
		this.flag = flag;
		return this;
	}

	@Override
	public final Object b() {
		return new TimedRecord();
	}

	@Override
	public final com.c.a.v c() {
		return INSTANCE;
	}

	@Override
	public final boolean a(Object _msg) {
		return true;
	}

	@Override
	public final String a() {
		return TimedRecord.class.getName();
	}

	@Override
	public final void a(com.c.a.l in, Object _msg) throws java.io.IOException {
		TimedRecord msg = (TimedRecord) _msg;

		for (int n = in.a(this); n != 0; n = in.a(this)) {
			switch (n) {
			case 0:
				// this should never happen
				return;
			case 10:
				// Field 10 is the only long here. c() on read and b(10, long, false) on write must
				// stay paired.
				msg.timestamp = in.c();
				break;
			case 20:
				msg.count = in.g();
				break;
			case 30:
				msg.size = in.g();
				break;
			case 40:
				msg.mode = in.g();
				break;
			case 50:
				msg.flag = in.g();
				break;
			default:
				in.a(n, this);
				break;
			}
		}
	}

	@Override
	public final void a(com.c.a.p out, Object _msg) throws java.io.IOException {
		TimedRecord msg = (TimedRecord) _msg;

		if (msg.timestamp != null) {
			out.b(10, msg.timestamp.longValue(), false);
		}
		if (msg.count != null) {
			out.c(20, msg.count, false);
		}
		if (msg.size != null) {
			out.c(30, msg.size, false);
		}
		if (msg.mode != null) {
			out.c(40, msg.mode, false);
		}
		if (msg.flag != null) {
			out.c(50, msg.flag, false);
		}
	}

	@Override
	public final void readExternal(java.io.ObjectInput in) throws java.io.IOException {
		com.c.a.h.a(in, this, this);
	}

	@Override
	public final void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
		com.c.a.h.a(out, this, this);
	}

}
