package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A dungeon attack: the dungeon, its difficulty, the troops sent and whether missing troops are bought (1) or not (0).
 */
public final class MsgReqDungeonAttack implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqDungeonAttack INSTANCE = new MsgReqDungeonAttack();

	private Integer dungeonId;
	private Integer difficulty;
	private List<UnitCountProto> troops;
	private Integer autoBuy;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqDungeonAttack.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqDungeonAttack message = (MsgReqDungeonAttack) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.dungeonId = l.g();
				break;
			case 20:
				message.difficulty = l.g();
				break;
			case 30:
				if (message.troops == null)
					message.troops = new ArrayList<UnitCountProto>();
				message.troops.add((UnitCountProto) l.a((Object) null, UnitCountProto.getInstance()));
				break;
			case 40:
				message.autoBuy = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqDungeonAttack message = (MsgReqDungeonAttack) o;
		if (message.dungeonId != null)
			p.c(10, message.dungeonId, false);
		if (message.difficulty != null)
			p.c(20, message.difficulty, false);
		if (message.troops != null)
			for (UnitCountProto item : message.troops)
				if (item != null)
					p.a(30, item, UnitCountProto.getInstance(), true);
		if (message.autoBuy != null)
			p.c(40, message.autoBuy, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqDungeonAttack();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqDungeonAttack setDungeonId(Integer dungeonId) {
		this.dungeonId = dungeonId;
		return this;
	}

	public final MsgReqDungeonAttack setDifficulty(Integer difficulty) {
		this.difficulty = difficulty;
		return this;
	}

	public final MsgReqDungeonAttack setTroops(List<UnitCountProto> troops) {
		this.troops = troops;
		return this;
	}

	public final MsgReqDungeonAttack setAutoBuy(Integer autoBuy) {
		this.autoBuy = autoBuy;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
