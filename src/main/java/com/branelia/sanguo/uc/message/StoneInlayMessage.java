package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The reply to a gem inlay: the text to show and the equipment as it is now, if sent.
 */
public final class StoneInlayMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final StoneInlayMessage INSTANCE = new StoneInlayMessage();

	private String message;
	private PositionInfo equipment;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return StoneInlayMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		StoneInlayMessage message = (StoneInlayMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.message = l.i();
				break;
			case 20:
				message.equipment = (PositionInfo) l.a(message.equipment, PositionInfo.getInstance());
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		StoneInlayMessage message = (StoneInlayMessage) o;
		if (message.message != null)
			p.a(10, message.message, false);
		if (message.equipment != null)
			p.a(20, message.equipment, PositionInfo.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new StoneInlayMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final String getMessage() {
		return message == null ? "" : message;
	}

	public final StoneInlayMessage setMessage(String message) {
		this.message = message;
		return this;
	}

	public final boolean hasEquipment() {
		return equipment != null;
	}

	public final PositionInfo getEquipment() {
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final StoneInlayMessage setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
