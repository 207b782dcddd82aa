package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The result of an honor rank query: the guild it names and whether its reward is open.
 */
public final class TeamJoinMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final TeamJoinMessage INSTANCE = new TeamJoinMessage();

	private Integer guildId;
	private Boolean rewardFlag;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TeamJoinMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TeamJoinMessage message = (TeamJoinMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.guildId = l.g();
				break;
			case 20:
				message.rewardFlag = l.f();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TeamJoinMessage message = (TeamJoinMessage) o;
		if (message.guildId != null)
			p.c(10, message.guildId, false);
		if (message.rewardFlag != null)
			p.a(20, message.rewardFlag.booleanValue(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TeamJoinMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final TeamJoinMessage setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final Boolean getRewardFlag() {
		return rewardFlag == null ? Boolean.FALSE : rewardFlag;
	}

	public final TeamJoinMessage setRewardFlag(Boolean rewardFlag) {
		this.rewardFlag = rewardFlag;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
