package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Five optional Integers under 10 to 50, all read with l.g() and written with p.c(...). A new
 * field needs a new number in both methods.
 */
public final class PlayerStats implements com.c.a.o, com.c.a.v, Externalizable {

	static final PlayerStats INSTANCE = new PlayerStats();

	private Integer kind;
	private Integer level;
	private Integer exp;
	private Integer gold;
	private Integer gem;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return PlayerStats.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		PlayerStats message = (PlayerStats) o;

		// The order of numbers in the input does not matter. Each case sets one field, and later
		// repeats overwrite earlier ones.
		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.kind = l.g();
				break;
			case 20:
				message.level = l.g();
				break;
			case 30:
				message.exp = l.g();
				break;
			case 40:
				message.gold = l.g();
				break;
			case 50:
				message.gem = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		PlayerStats message = (PlayerStats) o;
		if (message.kind != null)
			p.c(10, message.kind, false);
		if (message.level != null)
			p.c(20, message.level, false);
		if (message.exp != null)
			p.c(30, message.exp, false);
		if (message.gold != null)
			p.c(40, message.gold, false);
		if (message.gem != null)
			p.c(50, message.gem, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new PlayerStats();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	/**
	 * Every getter turns an unset field into 0, so a caller cannot tell absent gold from 0 gold.
	 */
	public final Integer getKind() {
		return kind == null ? Integer.valueOf(0) : kind;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final Integer getExp() {
		return exp == null ? Integer.valueOf(0) : exp;
	}

	public final Integer getGold() {
		return gold == null ? Integer.valueOf(0) : gold;
	}

	public final Integer getGem() {
		return gem == null ? Integer.valueOf(0) : gem;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	/**
	 * Delegates to com.c.a.h.a with this as both arguments, the same as readExternal.
	 */
	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
