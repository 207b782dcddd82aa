package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The completed-city section of the user data.
 */
public final class AttrListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final AttrListProto INSTANCE = new AttrListProto();

	private List<AttrEntryProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return AttrListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		AttrListProto message = (AttrListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<AttrEntryProto>();
				message.items.add((AttrEntryProto) l.a((Object) null, AttrEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		AttrListProto message = (AttrListProto) o;
		if (message.items != null)
			for (AttrEntryProto item : message.items)
				if (item != null)
					p.a(10, item, AttrEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new AttrListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<AttrEntryProto> getItems() {
		return items == null ? new ArrayList<AttrEntryProto>() : items;
	}

	public final AttrListProto setItems(List<AttrEntryProto> items) {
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
