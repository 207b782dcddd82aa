package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of EntryProto, with an extra value that some sections carry.
 */
public final class EntryListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final EntryListProto INSTANCE = new EntryListProto();

	private List<EntryProto> entries;
	private SingleIntValue extra;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return EntryListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		EntryListProto message = (EntryListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.entries == null)
					message.entries = new ArrayList<EntryProto>();
				message.entries.add((EntryProto) l.a((Object) null, EntryProto.getInstance()));
				break;
			case 20:
				message.extra = (SingleIntValue) l.a(message.extra, SingleIntValue.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		EntryListProto message = (EntryListProto) o;
		if (message.entries != null)
			for (EntryProto item : message.entries)
				if (item != null)
					p.a(10, item, EntryProto.getInstance(), true);
		if (message.extra != null)
			p.a(20, message.extra, SingleIntValue.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new EntryListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<EntryProto> getEntries() {
		return entries == null ? new ArrayList<EntryProto>() : entries;
	}

	public final boolean hasEntries() {
		return entries != null;
	}

	public final EntryListProto setEntries(List<EntryProto> entries) {
		this.entries = entries;
		return this;
	}

	public final SingleIntValue getExtra() {
		return extra == null ? new SingleIntValue() : extra;
	}

	public final boolean hasExtra() {
		return extra != null;
	}

	public final EntryListProto setExtra(SingleIntValue extra) {
		this.extra = extra;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
