package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The teams of one side of a battle, under 10.
 */
public final class TeamListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final TeamListProto INSTANCE = new TeamListProto();

	private List<TeamProto> teams;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TeamListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TeamListProto message = (TeamListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.teams == null)
					message.teams = new ArrayList<TeamProto>();
				message.teams.add((TeamProto) l.a((Object) null, TeamProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TeamListProto message = (TeamListProto) o;
		if (message.teams != null)
			for (TeamProto item : message.teams)
				if (item != null)
					p.a(10, item, TeamProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TeamListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final boolean hasTeams() {
		return teams != null;
	}

	public final List<TeamProto> getTeams() {
		return teams == null ? new ArrayList<TeamProto>() : teams;
	}

	public final TeamListProto setTeams(List<TeamProto> teams) {
		this.teams = teams;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
