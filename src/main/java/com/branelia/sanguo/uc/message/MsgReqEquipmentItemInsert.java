package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An item inserted into an equipment, with the level-up entry it uses; the item is unset when none.
 */
public final class MsgReqEquipmentItemInsert implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqEquipmentItemInsert INSTANCE = new MsgReqEquipmentItemInsert();

	private Long equipmentId;
	private Long itemId;
	private Integer levelUpId;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqEquipmentItemInsert.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqEquipmentItemInsert message = (MsgReqEquipmentItemInsert) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.equipmentId = l.c();
				break;
			case 20:
				message.itemId = l.c();
				break;
			case 30:
				message.levelUpId = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqEquipmentItemInsert message = (MsgReqEquipmentItemInsert) o;
		if (message.equipmentId != null)
			p.b(10, message.equipmentId.longValue(), false);
		if (message.itemId != null)
			p.b(20, message.itemId.longValue(), false);
		if (message.levelUpId != null)
			p.c(30, message.levelUpId, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqEquipmentItemInsert();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqEquipmentItemInsert setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	public final MsgReqEquipmentItemInsert setItemId(Long itemId) {
		this.itemId = itemId;
		return this;
	}

	public final MsgReqEquipmentItemInsert setLevelUpId(Integer levelUpId) {
		this.levelUpId = levelUpId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
