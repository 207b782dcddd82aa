package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * The equipment section of the user data.
 */
public final class EquipmentListProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final EquipmentListProto INSTANCE = new EquipmentListProto();

	private List<EquipmentEntryProto> items;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return EquipmentListProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		EquipmentListProto message = (EquipmentListProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<EquipmentEntryProto>();
				message.items.add((EquipmentEntryProto) l.a((Object) null, EquipmentEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		EquipmentListProto message = (EquipmentListProto) o;
		if (message.items != null)
			for (EquipmentEntryProto item : message.items)
				if (item != null)
					p.a(10, item, EquipmentEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new EquipmentListProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final List<EquipmentEntryProto> getItems() {
		return items == null ? new ArrayList<EquipmentEntryProto>() : items;
	}

	public final EquipmentListProto setItems(List<EquipmentEntryProto> items) {
		this.items = items;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
