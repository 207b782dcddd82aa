package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of guilds.
 */
public final class GuildEntryListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final GuildEntryListMessage INSTANCE = new GuildEntryListMessage();

	private List<GuildEntryMessage> entries;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return GuildEntryListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		GuildEntryListMessage message = (GuildEntryListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.entries == null)
					message.entries = new ArrayList<GuildEntryMessage>();
				message.entries.add((GuildEntryMessage) l.a((Object) null, GuildEntryMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		GuildEntryListMessage message = (GuildEntryListMessage) o;
		if (message.entries != null)
			for (GuildEntryMessage item : message.entries)
				if (item != null)
					p.a(10, item, GuildEntryMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new GuildEntryListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<GuildEntryMessage> getEntries() {
		return entries == null ? new ArrayList<GuildEntryMessage>() : entries;
	}

	public final GuildEntryListMessage setEntries(List<GuildEntryMessage> entries) {
		this.entries = entries;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
