package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds index and size as two optional Integers. No check keeps index below size.
 */
public final class ResultIndex implements com.c.a.o, com.c.a.v, Externalizable {

	static final ResultIndex INSTANCE = new ResultIndex();

	private Integer index;
	private Integer size;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ResultIndex.class.getName();
	}

	/**
	 * Unknown numbers are passed to l.a(i, this). A repeated number keeps the last value.
	 */
	public final void a(com.c.a.l l, Object o) throws IOException {
		ResultIndex message = (ResultIndex) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.index = l.g();
				break;
			case 20:
				message.size = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ResultIndex message = (ResultIndex) o;
		if (message.index != null)
			p.c(10, message.index, false);
		if (message.size != null)
			p.c(20, message.size, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ResultIndex();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * Both getters return 0 when unset, so a missing size looks like a size of 0.
	 */
	public final Integer getIndex() {
		return index == null ? Integer.valueOf(0) : index;
	}

	public final Integer getSize() {
		return size == null ? Integer.valueOf(0) : size;
	}

	public final ResultIndex setIndex(Integer index) {
		this.index = index;
		return this;
	}

	public final ResultIndex setSize(Integer size) {
		this.size = size;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
