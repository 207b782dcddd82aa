package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The data of an AttrEntryProto: the city it is about.
 */
public final class AttrProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final AttrProto INSTANCE = new AttrProto();

	private CityMessage target;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return AttrProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		AttrProto message = (AttrProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.target = (CityMessage) l.a(message.target, CityMessage.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		AttrProto message = (AttrProto) o;
		if (message.target != null)
			p.a(10, message.target, CityMessage.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new AttrProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final CityMessage getTarget() {
		return target == null ? new CityMessage() : target;
	}

	public final AttrProto setTarget(CityMessage target) {
		this.target = target;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
