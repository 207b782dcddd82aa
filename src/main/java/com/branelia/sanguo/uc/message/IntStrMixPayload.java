package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Numbers do not follow field names: firstId is 20, name 30, secondId 40, thirdId 50, fourthId 60
 * and label 140. There is no 10, so an incoming 10 falls to the default branch.
 */
public final class IntStrMixPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final IntStrMixPayload defaultInstance = new IntStrMixPayload();

	private Integer firstId;
	private String name;
	private Integer secondId;
	private Integer thirdId;
	private Integer fourthId;
	private String label;

	public final IntStrMixPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntStrMixPayload setName(String name) {
		this.name = name;
		return this;
	}

	public final IntStrMixPayload setSecondId(Integer secondId) {
		this.secondId = secondId;
		return this;
	}

	public final IntStrMixPayload setThirdId(Integer thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	public final IntStrMixPayload setFourthId(Integer fourthId) {
		this.fourthId = fourthId;
		return this;
	}

	public final IntStrMixPayload setLabel(String label) {
		this.label = label;
		return this;
	}

	@Override
	public final String a() {
		return IntStrMixPayload.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		IntStrMixPayload message = (IntStrMixPayload) message_;

		// Ends at number_ 0. A repeated number keeps its last value, and fields missing from the
		// input keep what they held before.
		for (int number_ = input_.a(this);; number_ = input_
				.a(this)) {
			switch (number_) {
			case 0:
				return;
			case 20: {
				message.firstId = input_.g();
				break;
			}

			case 30: {
				message.name = input_.i();
				break;
			}

			case 40: {
				message.secondId = input_.g();
				break;
			}

			case 50: {
				message.thirdId = input_.g();
				break;
			}

			case 60: {
				message.fourthId = input_.g();
				break;
			}

			case 140: {
				message.label = input_.i();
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
		IntStrMixPayload message = (IntStrMixPayload) message_;
		// Written in rising number order, but the read loop accepts any order.
		if (message.firstId != null) {
			output_.c(20, message.firstId, false);
		}

		if (message.name != null) {
			output_.a(30, message.name, false);
		}

		if (message.secondId != null) {
			output_.c(40, message.secondId, false);
		}

		if (message.thirdId != null) {
			output_.c(50, message.thirdId, false);
		}

		if (message.fourthId != null) {
			output_.c(60, message.fourthId, false);
		}

		if (message.label != null) {
			output_.a(140, message.label, false);
		}

	}

	@Override
	public final Object b() {
		return new IntStrMixPayload();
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
		// The same shared instance every call, while b() makes a new one.
		return defaultInstance;
	}

}
