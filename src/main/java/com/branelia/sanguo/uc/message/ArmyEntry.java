package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One troop's tech of another player's army: the troop, the tech and its level.
 */
public final class ArmyEntry implements com.c.a.o, com.c.a.v, Externalizable {

	static final ArmyEntry INSTANCE = new ArmyEntry();

	private Integer troopId;
	private Integer techId;
	private Integer techLevel;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return ArmyEntry.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		ArmyEntry message = (ArmyEntry) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.troopId = l.g();
				break;
			case 20:
				message.techId = l.g();
				break;
			case 30:
				message.techLevel = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		ArmyEntry message = (ArmyEntry) o;
		if (message.troopId != null)
			p.c(10, message.troopId, false);
		if (message.techId != null)
			p.c(20, message.techId, false);
		if (message.techLevel != null)
			p.c(30, message.techLevel, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new ArmyEntry();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getTroopId() {
		return troopId == null ? Integer.valueOf(0) : troopId;
	}

	public final ArmyEntry setTroopId(Integer troopId) {
		this.troopId = troopId;
		return this;
	}

	public final Integer getTechId() {
		return techId == null ? Integer.valueOf(0) : techId;
	}

	public final ArmyEntry setTechId(Integer techId) {
		this.techId = techId;
		return this;
	}

	public final Integer getTechLevel() {
		return techLevel == null ? Integer.valueOf(0) : techLevel;
	}

	public final ArmyEntry setTechLevel(Integer techLevel) {
		this.techLevel = techLevel;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
