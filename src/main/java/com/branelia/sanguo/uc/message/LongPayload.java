package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds one nullable Long under 10. Null is skipped on write and stays null when 10 is missing on
 * read.
 */
public final class LongPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final LongPayload defaultInstance = new LongPayload();

	private Long value;

	public final LongPayload setValue(Long value) {
		this.value = value;
		return this;
	}

	@Override
	public final String a() {
		return LongPayload.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		LongPayload message = (LongPayload) message_;

		// Ends when number_ is 0. A repeated 10 keeps the last value read.
		for (int number_ = input_.a(this);; number_ = input_
				.a(this)) {
			switch (number_) {
			case 0:
				return;
			case 10: {
				message.value = input_.c();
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
		LongPayload message = (LongPayload) message_;
		if (message.value != null) {
			output_.b(10, message.value, false);
		}

	}

	@Override
	public final Object b() {
		return new LongPayload();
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
		// Returns the same shared instance every time, while b() makes a fresh one.
		return defaultInstance;
	}

}
