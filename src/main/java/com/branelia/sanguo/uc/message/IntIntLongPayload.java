package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The Long under 30 follows Integers under 10 and 20. It is read with input_.c and written with
 * output_.b, unlike the Integer fields, so changing its type means editing both places.
 */
public final class IntIntLongPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final IntIntLongPayload defaultInstance = new IntIntLongPayload();

	private Integer firstId;
	private Integer secondId;
	private Long longValue;

	public final IntIntLongPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntIntLongPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntIntLongPayload setLongValue(Long longValue) {
		this.longValue = longValue;
		return this;
	}

	@Override
	public final String a() {
		return IntIntLongPayload.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		IntIntLongPayload message = (IntIntLongPayload) message_;

		// Ends when number_ is 0. A field absent from the input keeps its prior value, and a
		// repeated one keeps the last value.
		for (int number_ = input_.a(this);; number_ = input_
				.a(this)) {
			switch (number_) {
			case 0:
				return;
			case 10: {
				message.firstId = input_.g();
				break;
			}

			case 20: {
				message.secondId = input_.g();
				break;
			}

			case 30: {
				message.longValue = input_.c();
				break;
			}

			default: {
				input_.a(number_, this);
			}

			}
		}
	}

	@Override
	public final void a(com.c.a.p output_, Object message_)
			throws IOException {
		IntIntLongPayload message = (IntIntLongPayload) message_;
		if (message.firstId != null) {
			output_.c(10, message.firstId, false);
		}

		if (message.secondId != null) {
			output_.c(20, message.secondId, false);
		}

		if (message.longValue != null) {
			output_.b(30, message.longValue, false);
		}

	}

	@Override
	public final Object b() {
		return new IntIntLongPayload();
	}

	@Override
	public final void readExternal(ObjectInput in) throws IOException {
		com.c.a.h.a(in, this, this);
	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		com.c.a.h.a(out, this, this);
	}

	@Override
	public final com.c.a.v c() {
		// One shared instance for every caller, while b() returns a fresh one.
		return defaultInstance;
	}

}
