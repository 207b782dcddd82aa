package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A dungeon cleared at once, with the troops sent.
 */
public final class MsgReqDungeonClear implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqDungeonClear INSTANCE = new MsgReqDungeonClear();

	private Integer id;
	private List<UnitCountProto> troops;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqDungeonClear.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqDungeonClear message = (MsgReqDungeonClear) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.id = l.g();
				break;
			case 20:
				if (message.troops == null)
					message.troops = new ArrayList<UnitCountProto>();
				message.troops.add((UnitCountProto) l.a((Object) null, UnitCountProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqDungeonClear message = (MsgReqDungeonClear) o;
		if (message.id != null)
			p.c(10, message.id, false);
		if (message.troops != null)
			for (UnitCountProto item : message.troops)
				if (item != null)
					p.a(20, item, UnitCountProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqDungeonClear();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqDungeonClear setId(Integer id) {
		this.id = id;
		return this;
	}

	public final MsgReqDungeonClear setTroops(List<UnitCountProto> troops) {
		this.troops = troops;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
