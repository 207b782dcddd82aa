package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The data of a DetailEntryProto: its detail.
 */
public final class DetailWrapperProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final DetailWrapperProto INSTANCE = new DetailWrapperProto();

	private DetailProto content;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return DetailWrapperProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		DetailWrapperProto message = (DetailWrapperProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.content = (DetailProto) l.a(message.content, DetailProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		DetailWrapperProto message = (DetailWrapperProto) o;
		if (message.content != null)
			p.a(10, message.content, DetailProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new DetailWrapperProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final DetailProto getContent() {
		return content == null ? new DetailProto() : content;
	}

	public final DetailWrapperProto setContent(DetailProto content) {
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
