package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The data of an EntryProto: its content value.
 */
public final class ValueWrapperProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final ValueWrapperProto INSTANCE = new ValueWrapperProto();

	private SingleIntValue content;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ValueWrapperProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ValueWrapperProto message = (ValueWrapperProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.content = (SingleIntValue) l.a(message.content, SingleIntValue.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ValueWrapperProto message = (ValueWrapperProto) o;
		if (message.content != null)
			p.a(10, message.content, SingleIntValue.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ValueWrapperProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final SingleIntValue getContent() {
		return content == null ? new SingleIntValue() : content;
	}

	public final ValueWrapperProto setContent(SingleIntValue content) {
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
