package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One extra hero entry: the hero under 10, read as null when absent.
 */
public final class ExtraHeroItemProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final ExtraHeroItemProto INSTANCE = new ExtraHeroItemProto();

	private ExtraHeroProto heroProto;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ExtraHeroItemProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ExtraHeroItemProto message = (ExtraHeroItemProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.heroProto = (ExtraHeroProto) l.a(message.heroProto, ExtraHeroProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ExtraHeroItemProto message = (ExtraHeroItemProto) o;
		if (message.heroProto != null)
			p.a(10, message.heroProto, ExtraHeroProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ExtraHeroItemProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ExtraHeroProto getHeroProto() {
		return heroProto;
	}

	public final ExtraHeroItemProto setHeroProto(ExtraHeroProto heroProto) {
		this.heroProto = heroProto;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
