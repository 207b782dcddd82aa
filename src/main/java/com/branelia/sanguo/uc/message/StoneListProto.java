package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The stone section of the user data.
 */
public final class StoneListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final StoneListProto INSTANCE = new StoneListProto();

	private List<StoneEntryProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return StoneListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		StoneListProto message = (StoneListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<StoneEntryProto>();
				message.items.add((StoneEntryProto) l.a((Object) null, StoneEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		StoneListProto message = (StoneListProto) o;
		if (message.items != null)
			for (StoneEntryProto item : message.items)
				if (item != null)
					p.a(10, item, StoneEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new StoneListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<StoneEntryProto> getItems() {
		return items == null ? new ArrayList<StoneEntryProto>() : items;
	}

	public final StoneListProto setItems(List<StoneEntryProto> items) {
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
