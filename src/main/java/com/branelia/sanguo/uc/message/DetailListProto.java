package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The detail section of the user data.
 */
public final class DetailListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final DetailListProto INSTANCE = new DetailListProto();

	private List<DetailEntryProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return DetailListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		DetailListProto message = (DetailListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<DetailEntryProto>();
				message.items.add((DetailEntryProto) l.a((Object) null, DetailEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		DetailListProto message = (DetailListProto) o;
		if (message.items != null)
			for (DetailEntryProto item : message.items)
				if (item != null)
					p.a(10, item, DetailEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new DetailListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<DetailEntryProto> getItems() {
		return items == null ? new ArrayList<DetailEntryProto>() : items;
	}

	public final DetailListProto setItems(List<DetailEntryProto> items) {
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
