package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A forge by a hero: the equipment (unset for none), whether all are forged, and the senior forge flag.
 */
public final class MsgReqEquipmentForge implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqEquipmentForge INSTANCE = new MsgReqEquipmentForge();

	private Long heroId;
	private Long equipmentId;
	private Integer all;
	private Boolean senior;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqEquipmentForge.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqEquipmentForge message = (MsgReqEquipmentForge) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.heroId = l.c();
				break;
			case 20:
				message.equipmentId = l.c();
				break;
			case 30:
				message.all = l.g();
				break;
			case 40:
				message.senior = l.f();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqEquipmentForge message = (MsgReqEquipmentForge) o;
		if (message.heroId != null)
			p.b(10, message.heroId.longValue(), false);
		if (message.equipmentId != null)
			p.b(20, message.equipmentId.longValue(), false);
		if (message.all != null)
			p.c(30, message.all, false);
		if (message.senior != null)
			p.a(40, message.senior.booleanValue(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqEquipmentForge();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqEquipmentForge setHeroId(Long heroId) {
		this.heroId = heroId;
		return this;
	}

	public final MsgReqEquipmentForge setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	public final MsgReqEquipmentForge setAll(Integer all) {
		this.all = all;
		return this;
	}

	public final MsgReqEquipmentForge setSenior(Boolean senior) {
		this.senior = senior;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
