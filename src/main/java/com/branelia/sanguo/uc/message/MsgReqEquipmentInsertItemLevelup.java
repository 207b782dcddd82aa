package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An equipment to level up, and the item spent on it (unset when none).
 */
public final class MsgReqEquipmentInsertItemLevelup implements com.c.a.o, com.c.a.v, Externalizable {

	static final MsgReqEquipmentInsertItemLevelup INSTANCE = new MsgReqEquipmentInsertItemLevelup();

	private Long equipmentId;
	private Long itemId;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return MsgReqEquipmentInsertItemLevelup.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		MsgReqEquipmentInsertItemLevelup message = (MsgReqEquipmentInsertItemLevelup) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.equipmentId = l.c();
				break;
			case 20:
				message.itemId = l.c();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		MsgReqEquipmentInsertItemLevelup message = (MsgReqEquipmentInsertItemLevelup) o;
		if (message.equipmentId != null)
			p.b(10, message.equipmentId.longValue(), false);
		if (message.itemId != null)
			p.b(20, message.itemId.longValue(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new MsgReqEquipmentInsertItemLevelup();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final MsgReqEquipmentInsertItemLevelup setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	public final MsgReqEquipmentInsertItemLevelup setItemId(Long itemId) {
		this.itemId = itemId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
