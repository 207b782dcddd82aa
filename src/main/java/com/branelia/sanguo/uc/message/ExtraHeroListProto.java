package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The extra heroes of a battle, under 10.
 */
public final class ExtraHeroListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final ExtraHeroListProto INSTANCE = new ExtraHeroListProto();

	private List<ExtraHeroItemProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ExtraHeroListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ExtraHeroListProto message = (ExtraHeroListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<ExtraHeroItemProto>();
				message.items.add((ExtraHeroItemProto) l.a((Object) null, ExtraHeroItemProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ExtraHeroListProto message = (ExtraHeroListProto) o;
		if (message.items != null)
			for (ExtraHeroItemProto item : message.items)
				if (item != null)
					p.a(10, item, ExtraHeroItemProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ExtraHeroListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<ExtraHeroItemProto> getItems() {
		return items == null ? new ArrayList<ExtraHeroItemProto>() : items;
	}

	public final ExtraHeroListProto setItems(List<ExtraHeroItemProto> items) {
		this.items = items;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
