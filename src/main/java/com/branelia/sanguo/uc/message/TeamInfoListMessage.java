package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of teams.
 */
public final class TeamInfoListMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final TeamInfoListMessage INSTANCE = new TeamInfoListMessage();

	private List<TeamInfoMessage> teams;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TeamInfoListMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TeamInfoListMessage message = (TeamInfoListMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.teams == null)
					message.teams = new ArrayList<TeamInfoMessage>();
				message.teams.add((TeamInfoMessage) l.a((Object) null, TeamInfoMessage.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TeamInfoListMessage message = (TeamInfoListMessage) o;
		if (message.teams != null)
			for (TeamInfoMessage item : message.teams)
				if (item != null)
					p.a(10, item, TeamInfoMessage.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TeamInfoListMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<TeamInfoMessage> getTeams() {
		return teams == null ? new ArrayList<TeamInfoMessage>() : teams;
	}

	public final TeamInfoListMessage setTeams(List<TeamInfoMessage> teams) {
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
