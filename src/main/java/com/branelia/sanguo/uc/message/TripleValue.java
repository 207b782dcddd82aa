package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Three optional Integers under 10, 20 and 30, each written only when non-null.
 */
public final class TripleValue implements com.c.a.o, com.c.a.v, Externalizable {

	static final TripleValue INSTANCE = new TripleValue();

	private Integer first;
	private Integer second;
	private Integer third;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TripleValue.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TripleValue message = (TripleValue) o;

		// A repeated number overwrites the earlier value, so only the last one read is kept.
		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.first = l.g();
				break;
			case 20:
				message.second = l.g();
				break;
			case 30:
				message.third = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TripleValue message = (TripleValue) o;
		if (message.first != null)
			p.c(10, message.first, false);
		if (message.second != null)
			p.c(20, message.second, false);
		if (message.third != null)
			p.c(30, message.third, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	/**
	 * Gives a new instance for reads. The static INSTANCE stays empty because reads fill o, not
	 * this.
	 */
	public final Object b() {
		return new TripleValue();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * Unset values read as 0, which cannot be told apart from a stored 0.
	 */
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
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
