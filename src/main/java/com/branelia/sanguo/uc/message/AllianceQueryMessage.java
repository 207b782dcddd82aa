package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * What an alliance query asks for. The client reads and sets none of its fields, so every field is skipped.
 */
public final class AllianceQueryMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final AllianceQueryMessage INSTANCE = new AllianceQueryMessage();

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return AllianceQueryMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		for (int i = l.a(this); i != 0; i = l.a(this))
			l.a(i, this);
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new AllianceQueryMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
