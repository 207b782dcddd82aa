package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One stone: its id, count and level.
 */
public final class StoneProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final StoneProto INSTANCE = new StoneProto();

	private Integer id;
	private Integer count;
	private Integer level;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return StoneProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		StoneProto message = (StoneProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				message.count = l.g();
				break;
			case 30:
				message.level = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		StoneProto message = (StoneProto) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.count != null)
			p.c(20, message.count, false);
		if (message.level != null)
			p.c(30, message.level, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new StoneProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final StoneProto setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final StoneProto setCount(Integer count) {
		this.count = count;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final StoneProto setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
