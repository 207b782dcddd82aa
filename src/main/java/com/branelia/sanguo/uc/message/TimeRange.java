package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds Long values, read with l.c() and written with p.b(..., longValue()), unlike the Integer
 * messages.
 */
public final class TimeRange implements com.c.a.o, com.c.a.v, Externalizable {

	static final TimeRange INSTANCE = new TimeRange();

	private Long startTime;
	private Long endTime;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TimeRange.class.getName();
	}

	/**
	 * Fills o, not this. The loop stops when l.a(this) returns 0.
	 */
	public final void a(com.c.a.l l, Object o) throws IOException {
		TimeRange message = (TimeRange) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.startTime = l.c();
				break;
			case 20:
				message.endTime = l.c();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TimeRange message = (TimeRange) o;
		if (message.startTime != null)
			p.b(10, message.startTime.longValue(), false);
		if (message.endTime != null)
			p.b(20, message.endTime.longValue(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TimeRange();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * Unset times read as 0L, the same as a time stored as 0.
	 */
	public final Long getStartTime() {
		return startTime == null ? Long.valueOf(0L) : startTime;
	}

	public final Long getEndTime() {
		return endTime == null ? Long.valueOf(0L) : endTime;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
