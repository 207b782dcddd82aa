package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Two optional bounds. Nothing here checks that min is not above max.
 */
public final class Range implements com.c.a.o, com.c.a.v, Externalizable {

	static final Range INSTANCE = new Range();

	private Integer min;
	private Integer max;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return Range.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		Range message = (Range) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.min = l.g();
				break;
			case 20:
				message.max = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		Range message = (Range) o;
		if (message.min != null)
			p.c(10, message.min, false);
		if (message.max != null)
			p.c(20, message.max, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	/**
	 * Externalizable needs the public no-arg constructor this class has by default. Adding another
	 * constructor must keep one.
	 */
	public final Object b() {
		return new Range();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * Both getters return 0 when unset, so an empty Range reads as 0 to 0.
	 */
	public final Integer getMin() {
		return min == null ? Integer.valueOf(0) : min;
	}

	public final Integer getMax() {
		return max == null ? Integer.valueOf(0) : max;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
