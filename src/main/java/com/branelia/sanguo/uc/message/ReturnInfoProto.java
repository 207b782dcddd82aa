package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Rewards or costs: one TripleValue each, holding type, item id and amount.
 */
public final class ReturnInfoProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final ReturnInfoProto INSTANCE = new ReturnInfoProto();

	private List<TripleValue> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ReturnInfoProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ReturnInfoProto message = (ReturnInfoProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<TripleValue>();
				message.items.add((TripleValue) l.a((Object) null, TripleValue.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ReturnInfoProto message = (ReturnInfoProto) o;
		if (message.items != null)
			for (TripleValue item : message.items)
				if (item != null)
					p.a(10, item, TripleValue.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ReturnInfoProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<TripleValue> getItems() {
		return items == null ? new ArrayList<TripleValue>() : items;
	}

	public final ReturnInfoProto setItems(List<TripleValue> items) {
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
