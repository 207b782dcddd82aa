package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An extra hero: hero id and its units, under 10 and 20.
 */
public final class ExtraHeroProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final ExtraHeroProto INSTANCE = new ExtraHeroProto();

	private Integer heroId;
	private UnitCountProto unit;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ExtraHeroProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ExtraHeroProto message = (ExtraHeroProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.heroId = l.g();
				break;
			case 20:
				message.unit = (UnitCountProto) l.a(message.unit, UnitCountProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ExtraHeroProto message = (ExtraHeroProto) o;
		if (message.heroId != null)
			p.c(10, message.heroId, false);
		if (message.unit != null)
			p.a(20, message.unit, UnitCountProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ExtraHeroProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getHeroId() {
		return heroId == null ? Integer.valueOf(0) : heroId;
	}

	public final ExtraHeroProto setHeroId(Integer heroId) {
		this.heroId = heroId;
		return this;
	}

	public final boolean hasUnit() {
		return unit != null;
	}

	public final UnitCountProto getUnit() {
		return unit == null ? new UnitCountProto() : unit;
	}

	public final ExtraHeroProto setUnit(UnitCountProto unit) {
		this.unit = unit;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
