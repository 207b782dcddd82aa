package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The subsystem section of the user data.
 */
public final class MilestoneListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final MilestoneListProto INSTANCE = new MilestoneListProto();

	private List<MilestoneEntryProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MilestoneListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MilestoneListProto message = (MilestoneListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<MilestoneEntryProto>();
				message.items.add((MilestoneEntryProto) l.a((Object) null, MilestoneEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MilestoneListProto message = (MilestoneListProto) o;
		if (message.items != null)
			for (MilestoneEntryProto item : message.items)
				if (item != null)
					p.a(10, item, MilestoneEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MilestoneListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<MilestoneEntryProto> getItems() {
		return items == null ? new ArrayList<MilestoneEntryProto>() : items;
	}

	public final MilestoneListProto setItems(List<MilestoneEntryProto> items) {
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
