package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One hero of a battle: hero id, role (HeroRoleType), troop count and skills, under 10 to 40.
 */
public final class HeroEntryProto implements com.c.a.o, com.c.a.v, Externalizable {

	static final HeroEntryProto INSTANCE = new HeroEntryProto();

	private Integer heroId;
	private Integer role;
	private Integer troopCount;
	private List<SkillEntryProto> skills;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return HeroEntryProto.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		HeroEntryProto message = (HeroEntryProto) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.heroId = l.g();
				break;
			case 20:
				message.role = l.g();
				break;
			case 30:
				message.troopCount = l.g();
				break;
			case 40:
				if (message.skills == null)
					message.skills = new ArrayList<SkillEntryProto>();
				message.skills.add((SkillEntryProto) l.a((Object) null, SkillEntryProto.getInstance()));
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		HeroEntryProto message = (HeroEntryProto) o;
		if (message.heroId != null)
			p.c(10, message.heroId, false);
		if (message.role != null)
			p.c(20, message.role, false);
		if (message.troopCount != null)
			p.c(30, message.troopCount, false);
		if (message.skills != null)
			for (SkillEntryProto item : message.skills)
				if (item != null)
					p.a(40, item, SkillEntryProto.getInstance(), true);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new HeroEntryProto();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getHeroId() {
		return heroId == null ? Integer.valueOf(0) : heroId;
	}

	public final HeroEntryProto setHeroId(Integer heroId) {
		this.heroId = heroId;
		return this;
	}

	public final Integer getRole() {
		return role == null ? Integer.valueOf(0) : role;
	}

	public final HeroEntryProto setRole(Integer role) {
		this.role = role;
		return this;
	}

	public final Integer getTroopCount() {
		return troopCount == null ? Integer.valueOf(0) : troopCount;
	}

	public final HeroEntryProto setTroopCount(Integer troopCount) {
		this.troopCount = troopCount;
		return this;
	}

	public final List<SkillEntryProto> getSkills() {
		return skills == null ? new ArrayList<SkillEntryProto>() : skills;
	}

	public final HeroEntryProto setSkills(List<SkillEntryProto> skills) {
		this.skills = skills;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
