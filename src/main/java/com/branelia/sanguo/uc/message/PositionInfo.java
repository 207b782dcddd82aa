package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds two nested messages: EquipmentMessage under 10 and StatusMessage under 20. Only position
 * has a getter.
 */
public final class PositionInfo implements com.c.a.o, com.c.a.v, Externalizable {

	static final PositionInfo INSTANCE = new PositionInfo();

	private EquipmentMessage position;
	private StatusMessage status;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return PositionInfo.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		PositionInfo message = (PositionInfo) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				// The current value is passed in, so a repeated 10 is given the earlier position
				// instead of null.
				message.position = (EquipmentMessage) l.a(message.position,
						EquipmentMessage.getInstance());
				break;
			case 20:
				message.status = (StatusMessage) l.a(message.status,
						StatusMessage.getInstance());
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		PositionInfo message = (PositionInfo) o;
		// Each nested message is written only when non-null.
		if (message.position != null)
			p.a(10, message.position, EquipmentMessage.getInstance(),
					false);
		if (message.status != null)
			p.a(20, message.status,
					StatusMessage.getInstance(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new PositionInfo();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * A missing position yields a new EquipmentMessage that is not stored, so changes to it are
	 * lost.
	 */
	public final EquipmentMessage getPosition() {
		return position == null ? new EquipmentMessage() : position;
	}

	public final PositionInfo setPosition(EquipmentMessage position) {
		this.position = position;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
