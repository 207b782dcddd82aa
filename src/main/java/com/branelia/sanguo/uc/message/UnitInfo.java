package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One hero change of a ListRecord: where it goes (pair) and the hero.
 */
public final class UnitInfo implements com.c.a.o, com.c.a.v, Externalizable {

	static final UnitInfo INSTANCE = new UnitInfo();

	private ResultIndex pair;
	private HeroProto data;

	public static com.c.a.v getSchema() {
		return INSTANCE;
	}

	public final String a() {
		return UnitInfo.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		UnitInfo message = (UnitInfo) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.pair = (ResultIndex) l.a(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = (HeroProto) l.a(message.data, HeroProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		UnitInfo message = (UnitInfo) o;
		if (message.pair != null)
			p.a(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			p.a(20, message.data, HeroProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new UnitInfo();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final UnitInfo setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final HeroProto getData() {
		return data == null ? new HeroProto() : data;
	}

	public final UnitInfo setData(HeroProto data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
