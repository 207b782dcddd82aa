package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds firstId under 10 and a list of Long under 20, with each entry written under its own 20.
 * The read and write numbers must match.
 */
public final class IntLongListPayload implements com.c.a.o, com.c.a.v, Externalizable {

	static final IntLongListPayload defaultInstance = new IntLongListPayload();

	private Integer firstId;
	private List valueList;

	public final IntLongListPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	/**
	 * Kept by reference, not copied, so a read into this message appends to the caller's list.
	 */
	public final IntLongListPayload setValueList(List valueList) {
		this.valueList = valueList;
		return this;
	}

	@Override
	public final String a() {
		return IntLongListPayload.class.getName();
	}

	@Override
	public final boolean a(Object message_) {
		return true;
	}

	@Override
	public final void a(com.c.a.l input_, Object message_)
			throws IOException {
		IntLongListPayload message = (IntLongListPayload) message_;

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
				// Created only on the first 20, so with none the list stays null, not empty.
				if (message.valueList == null) {
					message.valueList = new ArrayList();
				}
				message.valueList.add(input_.c());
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
		IntLongListPayload message = (IntLongListPayload) message_;
		if (message.firstId != null) {
			output_.c(10, message.firstId, false);
		}

		if (message.valueList != null) {

			for (int i = 0; i < message.valueList.size(); i++) {
				// A non-Long entry in the raw list throws ClassCastException here. Null entries
				// are skipped.
				Long itemValue = (Long) message.valueList.get(i);

				if (itemValue != null) {
					output_.b(20, itemValue, true);
				}

			}

		}

	}

	@Override
	public final Object b() {
		return new IntLongListPayload();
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
		// The same shared instance each call, unlike b().
		return defaultInstance;
	}

}
