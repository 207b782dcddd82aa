package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The Long under 20 sits between Integers under 10 and 30. It is read with input_.c and written
 * with output_.b, unlike the Integer fields, so changing its type means editing both places.
 */
public final class IntLongIntPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final IntLongIntPayload defaultInstance = new IntLongIntPayload();

	private Integer firstId;
	private Long longValue;
	private Integer thirdId;

	public final IntLongIntPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntLongIntPayload setLongValue(Long longValue) {
		this.longValue = longValue;
		return this;
	}

	public final IntLongIntPayload setThirdId(Integer thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	@Override
	public final String a() {
		return IntLongIntPayload.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		IntLongIntPayload message = (IntLongIntPayload) message_;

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
				message.longValue = input_.c();
				break;
			}

			case 30: {
				message.thirdId = input_.g();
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
		IntLongIntPayload message = (IntLongIntPayload) message_;
		if (message.firstId != null) {
			output_.c(10, message.firstId, false);
		}

		if (message.longValue != null) {
			output_.b(20, message.longValue, false);
		}

		if (message.thirdId != null) {
			output_.c(30, message.thirdId, false);
		}

	}

	@Override
	public final Object b() {
		return new IntLongIntPayload();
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
