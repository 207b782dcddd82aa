package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The alliance list.
 */
public final class AllianceListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final AllianceListMessage INSTANCE = new AllianceListMessage();

	private List<AllianceBriefMessage> alliances;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return AllianceListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		AllianceListMessage message = (AllianceListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.alliances == null)
					message.alliances = new ArrayList<AllianceBriefMessage>();
				message.alliances.add((AllianceBriefMessage) l.a((Object) null, AllianceBriefMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		AllianceListMessage message = (AllianceListMessage) o;
		if (message.alliances != null)
			for (AllianceBriefMessage item : message.alliances)
				if (item != null)
					p.a(10, item, AllianceBriefMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new AllianceListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<AllianceBriefMessage> getAlliances() {
		return alliances == null ? new ArrayList<AllianceBriefMessage>() : alliances;
	}

	public final AllianceListMessage setAlliances(List<AllianceBriefMessage> alliances) {
		this.alliances = alliances;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
