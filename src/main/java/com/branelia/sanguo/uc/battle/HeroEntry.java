/*
 * Builds battle heroes from HeroEntryProto messages, one per message and in the same order. Each
 * entry's Hero is created with the entry and gets the same id, the troop count and the converted
 * skills. The state stays null until setState binds it.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.HeroEntryProto;
import com.branelia.sanguo.uc.message.SkillEntryProto;

import java.util.ArrayList;
import java.util.List;

/**
 * A hero on one side of a battle: its role (HeroRoleType), the hero with its troops and skills,
 * and the HeroState bound to it once the states are known.
 */
public final class HeroEntry {
	private int heroId;
	private int role;
	private Hero hero = new Hero();
	private HeroState state;

	public static List fromProtos(List<HeroEntryProto> protos) {
		List entries = new ArrayList();
		for (HeroEntryProto p : protos) {
			HeroEntry he = new HeroEntry();
			// The proto getters return boxed numbers, so a null value throws NullPointerException
			// here; an empty protos list gives an empty result.
			he.heroId = p.getHeroId().intValue();
			he.role = p.getRole().intValue();
			he.hero.setId(he.heroId);
			he.hero.setTroopCount(p.getTroopCount().intValue());
			List skills = new ArrayList();
			for (SkillEntryProto sp : p.getSkills()) {
				skills.add(SkillEntry.fromProto(sp));
			}
			he.hero.setSkills(skills);
			entries.add(he);
		}
		return entries;
	}

	public int getHeroId() {
		return heroId;
	}

	public int getRole() {
		return role;
	}

	public Hero getHero() {
		return hero;
	}

	public void setState(HeroState state) {
		this.state = state;
	}
}
