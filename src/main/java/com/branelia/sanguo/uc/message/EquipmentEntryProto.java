package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One change of the equipment section: where it goes (pair) and the equipment.
 */
public final class EquipmentEntryProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final EquipmentEntryProto INSTANCE = new EquipmentEntryProto();

	private ResultIndex pair;
	private PositionInfo data;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return EquipmentEntryProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		EquipmentEntryProto message = (EquipmentEntryProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.pair = (ResultIndex) l.a(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = (PositionInfo) l.a(message.data, PositionInfo.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		EquipmentEntryProto message = (EquipmentEntryProto) o;
		if (message.pair != null)
			p.a(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			p.a(20, message.data, PositionInfo.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new EquipmentEntryProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final EquipmentEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final PositionInfo getData() {
		return data == null ? new PositionInfo() : data;
	}

	public final EquipmentEntryProto setData(PositionInfo data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
