package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One slot of a hero: its position, the equipment worn there (absent when the slot is empty) and
 * the slot's state, under 10 to 30.
 */
public final class SlotMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final SlotMessage INSTANCE = new SlotMessage();

	private Integer position;
	private PositionInfo equipment;
	private Integer state;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return SlotMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		SlotMessage message = (SlotMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.position = l.g();
				break;
			case 20:
				message.equipment = (PositionInfo) l.a(message.equipment, PositionInfo.getInstance());
				break;
			case 30:
				message.state = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		SlotMessage message = (SlotMessage) o;
		if (message.position != null)
			p.c(10, message.position, false);
		if (message.equipment != null)
			p.a(20, message.equipment, PositionInfo.getInstance(), false);
		if (message.state != null)
			p.c(30, message.state, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new SlotMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getPosition() {
		return position == null ? Integer.valueOf(0) : position;
	}

	public final SlotMessage setPosition(Integer position) {
		this.position = position;
		return this;
	}

	public final PositionInfo getEquipment() {
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final boolean hasEquipment() {
		return equipment != null;
	}

	public final SlotMessage setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final Integer getState() {
		return state == null ? Integer.valueOf(0) : state;
	}

	public final SlotMessage setState(Integer state) {
		this.state = state;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
