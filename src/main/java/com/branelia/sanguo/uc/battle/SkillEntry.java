/*
 * A skill entry is made in one of two ways. Built locally from an id, it is checked against the
 * skill table and marked active. Built from a server message, it takes the message's own active
 * flag.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.SkillEntryProto;

/**
 * A skill a hero brings to a battle. Only active skills are used in the fight.
 */
public final class SkillEntry {
	private final int skillId;
	private final boolean active;

	/**
	 * An active skill; throws when the skill table has no such skill.
	 */
	public SkillEntry(int skillId) throws GameException {
		// The result is discarded; the call is here only so that a missing id throws before any
		// field is set.
		CacheManager.skillInfoTable.get(Integer.valueOf(skillId));
		this.skillId = skillId;
		this.active = true;
	}

	/**
	 * No table check here: the message's id is taken as it is.
	 */
	private SkillEntry(SkillEntryProto p) {
		this.skillId = p.getSkillId().intValue();
		this.active = p.isActive().booleanValue();
	}

	public static SkillEntry fromProto(SkillEntryProto p) {
		return new SkillEntry(p);
	}

	public boolean isActive() {
		return active;
	}

	public int getSkillId() {
		return skillId;
	}
}
