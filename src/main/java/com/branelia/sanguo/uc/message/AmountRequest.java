package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Callers build this through chained setters. It has no getters, so the values are only used by
 * the write method.
 */
public final class AmountRequest implements com.c.a.o, com.c.a.v, Externalizable {

	static final AmountRequest INSTANCE = new AmountRequest();

	private Integer amount;
	private Integer rate;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return AmountRequest.class.getName();
	}

	/**
	 * Reads into o and stops when l.a(this) returns 0.
	 */
	public final void a(com.c.a.l l, Object o) throws IOException {
		AmountRequest message = (AmountRequest) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.amount = l.g();
				break;
			case 20:
				message.rate = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		AmountRequest message = (AmountRequest) o;
		if (message.amount != null)
			p.c(10, message.amount, false);
		if (message.rate != null)
			p.c(20, message.rate, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new AmountRequest();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	/**
	 * Returns this so calls can be chained. Passing null leaves the field out of the output.
	 */
	public final AmountRequest setAmount(Integer amount) {
		this.amount = amount;
		return this;
	}

	public final AmountRequest setRate(Integer rate) {
		this.rate = rate;
		return this;
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
