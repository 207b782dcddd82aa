package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds stage, score, the building index under 30, bonus and a nested StatBlock under 40.
 */
public final class BattleInfo implements com.c.a.o, com.c.a.v, Externalizable {

	static final BattleInfo INSTANCE = new BattleInfo();

	private Integer stage;
	private Integer score;
	private Integer buildingIndex;
	private StatBlock detail;
	private Integer bonus;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return BattleInfo.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		BattleInfo message = (BattleInfo) o;

		for (int i = l.a(this); i != 0; i = l.a(this)) {
			switch (i) {
			case 10:
				message.stage = l.g();
				break;
			case 20:
				message.score = l.g();
				break;
			case 30:
				message.buildingIndex = l.g();
				break;
			// Passes the current detail in, so a second 40 in one input is given the first value
			// instead of null.
			case 40:
				message.detail = (StatBlock) l.a(message.detail,
						StatBlock.getInstance());
				break;
			case 50:
				message.bonus = l.g();
				break;
			default:
				l.a(i, this);
			}
		}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		BattleInfo message = (BattleInfo) o;
		if (message.stage != null)
			p.c(10, message.stage, false);
		if (message.score != null)
			p.c(20, message.score, false);
		if (message.buildingIndex != null)
			p.c(30, message.buildingIndex, false);
		// detail is written only when set. The fallback from getDetail is never written back.
		if (message.detail != null)
			p.a(40, message.detail, StatBlock.getInstance(), false);
		if (message.bonus != null)
			p.c(50, message.bonus, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new BattleInfo();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getStage() {
		return stage == null ? Integer.valueOf(0) : stage;
	}

	public final Integer getScore() {
		return score == null ? Integer.valueOf(0) : score;
	}

	public final Integer getBuildingIndex() {
		return buildingIndex == null ? Integer.valueOf(0) : buildingIndex;
	}

	/**
	 * Returns a fresh StatBlock when none was read. It is not stored, so changes to it are lost.
	 */
	public final StatBlock getDetail() {
		return detail == null ? new StatBlock() : detail;
	}

	public final Integer getBonus() {
		return bonus == null ? Integer.valueOf(0) : bonus;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
