package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A team at a map position: the position and the attacking and defending users.
 */
public final class TeamInfoMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final TeamInfoMessage INSTANCE = new TeamInfoMessage();

	private Long positionId;
	private Integer attackerId;
	private Integer defenderId;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return TeamInfoMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		TeamInfoMessage message = (TeamInfoMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.positionId = l.c();
				break;
			case 20:
				message.attackerId = l.g();
				break;
			case 30:
				message.defenderId = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		TeamInfoMessage message = (TeamInfoMessage) o;
		if (message.positionId != null)
			p.b(10, message.positionId.longValue(), false);
		if (message.attackerId != null)
			p.c(20, message.attackerId, false);
		if (message.defenderId != null)
			p.c(30, message.defenderId, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new TeamInfoMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Long getPositionId() {
		return positionId == null ? Long.valueOf(0L) : positionId;
	}

	public final TeamInfoMessage setPositionId(Long positionId) {
		this.positionId = positionId;
		return this;
	}

	public final Integer getAttackerId() {
		return attackerId == null ? Integer.valueOf(0) : attackerId;
	}

	public final TeamInfoMessage setAttackerId(Integer attackerId) {
		this.attackerId = attackerId;
		return this;
	}

	public final Integer getDefenderId() {
		return defenderId == null ? Integer.valueOf(0) : defenderId;
	}

	public final TeamInfoMessage setDefenderId(Integer defenderId) {
		this.defenderId = defenderId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
