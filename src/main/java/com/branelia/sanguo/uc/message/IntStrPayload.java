package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Nullable fields use the numbers 10, 20 and 30. Null is skipped on write and stays null when
 * missing on read. Read and write numbers must match.
 */
public final class IntStrPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final IntStrPayload defaultInstance = new IntStrPayload();

	private Integer firstId;
	private Integer secondId;
	private String text;

	public final IntStrPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntStrPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntStrPayload setText(String text) {
		this.text = text;
		return this;
	}

	@Override
	public final String a() {
		return IntStrPayload.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		IntStrPayload message = (IntStrPayload) message_;

		// Ends when number_ is 0. Unlisted numbers go to input_.a and change no field in this
		// method. A repeated number keeps the last value.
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
				message.text = input_.i();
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
		IntStrPayload message = (IntStrPayload) message_;
		if (message.firstId != null) {
			output_.c(10, message.firstId, false);
		}

		if (message.secondId != null) {
			output_.c(20, message.secondId, false);
		}

		if (message.text != null) {
			output_.a(30, message.text, false);
		}

	}

	@Override
	public final Object b() {
		return new IntStrPayload();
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
		// Always the same shared instance, while b() builds a new one.
		return defaultInstance;
	}

}
