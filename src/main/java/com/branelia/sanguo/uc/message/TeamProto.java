package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One team of a battle: its data under 10, read as null when absent.
 */
public final class TeamProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final TeamProto INSTANCE = new TeamProto();

	private TeamDataProto data;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TeamProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TeamProto message = (TeamProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.data = (TeamDataProto) l.a(message.data, TeamDataProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TeamProto message = (TeamProto) o;
		if (message.data != null)
			p.a(10, message.data, TeamDataProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TeamProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final TeamDataProto getData() {
		return data;
	}

	public final TeamProto setData(TeamDataProto data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
