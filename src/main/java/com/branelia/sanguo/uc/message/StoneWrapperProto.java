package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The data of a StoneEntryProto: its stone.
 */
public final class StoneWrapperProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final StoneWrapperProto INSTANCE = new StoneWrapperProto();

	private StoneProto content;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return StoneWrapperProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		StoneWrapperProto message = (StoneWrapperProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.content = (StoneProto) l.a(message.content, StoneProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		StoneWrapperProto message = (StoneWrapperProto) o;
		if (message.content != null)
			p.a(10, message.content, StoneProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new StoneWrapperProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final StoneProto getContent() {
		return content == null ? new StoneProto() : content;
	}

	public final StoneWrapperProto setContent(StoneProto content) {
		this.content = content;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
