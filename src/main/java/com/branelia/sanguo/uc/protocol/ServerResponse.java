package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.TeamJoinMessage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to an honor rank query: the result and the rank, each present or not.
 */
public final class ServerResponse implements com.c.a.o, com.c.a.v, Externalizable {

	static final ServerResponse INSTANCE = new ServerResponse();

	private TeamJoinMessage result;
	private Integer rank;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ServerResponse.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ServerResponse message = (ServerResponse) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.result = (TeamJoinMessage) l.a(message.result, TeamJoinMessage.getInstance());
				break;
			case 20:
				message.rank = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ServerResponse message = (ServerResponse) o;
		if (message.result != null)
			p.a(10, message.result, TeamJoinMessage.getInstance(), false);
		if (message.rank != null)
			p.c(20, message.rank, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ServerResponse();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final boolean hasResult() {
		return result != null;
	}

	public final TeamJoinMessage getResult() {
		return result == null ? new TeamJoinMessage() : result;
	}

	public final ServerResponse setResult(TeamJoinMessage result) {
		this.result = result;
		return this;
	}

	public final boolean hasRank() {
		return rank != null;
	}

	public final Integer getRank() {
		return rank == null ? Integer.valueOf(0) : rank;
	}

	public final ServerResponse setRank(Integer rank) {
		this.rank = rank;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
