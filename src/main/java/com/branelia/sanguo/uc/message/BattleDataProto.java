package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The battle of a BattleProto: its detail under 10.
 */
public final class BattleDataProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final BattleDataProto INSTANCE = new BattleDataProto();

	private BattleDetailProto detail;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return BattleDataProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		BattleDataProto message = (BattleDataProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.detail = (BattleDetailProto) l.a(message.detail, BattleDetailProto.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		BattleDataProto message = (BattleDataProto) o;
		if (message.detail != null)
			p.a(10, message.detail, BattleDetailProto.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new BattleDataProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final BattleDetailProto getDetail() {
		return detail == null ? new BattleDetailProto() : detail;
	}

	public final BattleDataProto setDetail(BattleDetailProto detail) {
		this.detail = detail;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
