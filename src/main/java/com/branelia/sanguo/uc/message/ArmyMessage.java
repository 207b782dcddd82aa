package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Another player's army: whose it is and the tech of each of its troops.
 */
public final class ArmyMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final ArmyMessage INSTANCE = new ArmyMessage();

	private Integer userId;
	private List<ArmyEntry> entries;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ArmyMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ArmyMessage message = (ArmyMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.userId = l.g();
				break;
			case 20:
				if (message.entries == null)
					message.entries = new ArrayList<ArmyEntry>();
				message.entries.add((ArmyEntry) l.a((Object) null, ArmyEntry.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ArmyMessage message = (ArmyMessage) o;
		if (message.userId != null)
			p.c(10, message.userId, false);
		if (message.entries != null)
			for (ArmyEntry item : message.entries)
				if (item != null)
					p.a(20, item, ArmyEntry.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ArmyMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final ArmyMessage setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final List<ArmyEntry> getEntries() {
		return entries == null ? new ArrayList<ArmyEntry>() : entries;
	}

	public final ArmyMessage setEntries(List<ArmyEntry> entries) {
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
