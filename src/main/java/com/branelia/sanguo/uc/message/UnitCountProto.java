package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Units of one type: type id and count, under 10 and 20.
 */
public final class UnitCountProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final UnitCountProto INSTANCE = new UnitCountProto();

	private Integer typeId;
	private Integer count;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return UnitCountProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		UnitCountProto message = (UnitCountProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.typeId = l.g();
				break;
			case 20:
				message.count = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		UnitCountProto message = (UnitCountProto) o;
		if (message.typeId != null)
			p.c(10, message.typeId, false);
		if (message.count != null)
			p.c(20, message.count, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new UnitCountProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getTypeId() {
		return typeId == null ? Integer.valueOf(0) : typeId;
	}

	public final UnitCountProto setTypeId(Integer typeId) {
		this.typeId = typeId;
		return this;
	}

	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final UnitCountProto setCount(Integer count) {
		this.count = count;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
