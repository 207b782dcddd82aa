package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Four optional stats under 10 to 40. A number must change in both the read and the write method
 * together.
 */
public final class StatBlock implements com.c.a.o, com.c.a.v, Externalizable {

	static final StatBlock INSTANCE = new StatBlock();

	private Integer attack;
	private Integer defense;
	private Integer speed;
	private Integer hp;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return StatBlock.class.getName();
	}

	/**
	 * Unmatched numbers go to l.a(i, this) instead of being dropped here.
	 */
	public final void a(com.c.a.l l, Object o) throws IOException {
		StatBlock message = (StatBlock) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.attack = l.g();
				break;
			case 20:
				message.defense = l.g();
				break;
			case 30:
				message.speed = l.g();
				break;
			case 40:
				message.hp = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		StatBlock message = (StatBlock) o;
		if (message.attack != null)
			p.c(10, message.attack, false);
		if (message.defense != null)
			p.c(20, message.defense, false);
		if (message.speed != null)
			p.c(30, message.speed, false);
		if (message.hp != null)
			p.c(40, message.hp, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	/**
	 * Returns a fresh instance each call. INSTANCE is shared through getInstance() and c() and
	 * should not hold data.
	 */
	public final Object b() {
		return new StatBlock();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * Getters return 0 for absent stats, so a stat of 0 and a missing stat look the same.
	 */
	public final Integer getAttack() {
		return attack == null ? Integer.valueOf(0) : attack;
	}

	public final Integer getDefense() {
		return defense == null ? Integer.valueOf(0) : defense;
	}

	public final Integer getSpeed() {
		return speed == null ? Integer.valueOf(0) : speed;
	}

	public final Integer getHp() {
		return hp == null ? Integer.valueOf(0) : hp;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
