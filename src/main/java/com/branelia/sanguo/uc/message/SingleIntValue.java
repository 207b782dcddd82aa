package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds one nullable Integer under 10. Externalizable needs the implicit public no-arg
 * constructor, which b() also uses.
 */
public final class SingleIntValue implements com.c.a.o, com.c.a.v, Externalizable {

	static final SingleIntValue defaultInstance = new SingleIntValue();

	private Integer value;

	public static com.c.a.v getInstance() {
		return defaultInstance;
	}

	public final Integer getValue() {
		return value == null ? Integer.valueOf(0) : value;
	}

	public final SingleIntValue setValue(Integer value) {
		this.value = value;
		return this;
	}

	@Override
	public final String a() {
		return SingleIntValue.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		SingleIntValue message = (SingleIntValue) message_;

		// Ends when number_ is 0. A repeated 10 keeps the last value, and a missing 10 leaves
		// value as it was.
		for (int number_ = input_.a(this);; number_ = input_
				.a(this)) {
			switch (number_) {
			case 0:
				return;
			case 10: {
				message.value = input_.g();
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
		SingleIntValue message = (SingleIntValue) message_;
		if (message.value != null) {
			output_.c(10, message.value, false);
		}

	}

	@Override
	public final Object b() {
		return new SingleIntValue();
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
		// Returns the same shared instance on every call.
		return defaultInstance;
	}

}
