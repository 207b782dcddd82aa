package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One skill of a hero: skill id and whether it is active, under 10 and 20.
 */
public final class SkillEntryProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final SkillEntryProto INSTANCE = new SkillEntryProto();

	private Integer skillId;
	private Boolean active;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return SkillEntryProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		SkillEntryProto message = (SkillEntryProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.skillId = l.g();
				break;
			case 20:
				message.active = l.f();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		SkillEntryProto message = (SkillEntryProto) o;
		if (message.skillId != null)
			p.c(10, message.skillId, false);
		if (message.active != null)
			p.a(20, message.active.booleanValue(), false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new SkillEntryProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getSkillId() {
		return skillId == null ? Integer.valueOf(0) : skillId;
	}

	public final SkillEntryProto setSkillId(Integer skillId) {
		this.skillId = skillId;
		return this;
	}

	public final Boolean isActive() {
		return active == null ? Boolean.FALSE : active;
	}

	public final SkillEntryProto setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
