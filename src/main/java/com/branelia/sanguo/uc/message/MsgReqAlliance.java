package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An alliance query with the page of results asked for.
 */
public final class MsgReqAlliance implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqAlliance INSTANCE = new MsgReqAlliance();

	private AllianceQueryMessage query;
	private Integer start;
	private Integer size;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqAlliance.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqAlliance message = (MsgReqAlliance) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.query = (AllianceQueryMessage) l.a(message.query, AllianceQueryMessage.getInstance());
				break;
			case 20:
				message.start = l.g();
				break;
			case 30:
				message.size = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqAlliance message = (MsgReqAlliance) o;
		if (message.query != null)
			p.a(10, message.query, AllianceQueryMessage.getInstance(), false);
		if (message.start != null)
			p.c(20, message.start, false);
		if (message.size != null)
			p.c(30, message.size, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqAlliance();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqAlliance setQuery(AllianceQueryMessage query) {
		this.query = query;
		return this;
	}

	public final MsgReqAlliance setStart(Integer start) {
		this.start = start;
		return this;
	}

	public final MsgReqAlliance setSize(Integer size) {
		this.size = size;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
