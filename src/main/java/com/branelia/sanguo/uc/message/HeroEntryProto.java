/*
 * Describes one battle hero as three integer fields plus a repeated list of SkillEntryProto, and
 * acts as its own protostuff schema through the shared INSTANCE. mergeFrom overwrites the scalar
 * fields 10 to 30 and appends a newly built skill for each field 40. writeTo emits only the
 * non-null scalars, then every non-null skill as a repeated field. Getters report 0 or a fresh
 * empty list when a field is unset. readExternal and writeExternal route the schema through
 * GraphIOUtil's delimited graph format.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One hero of a battle: hero id, role (HeroRoleType), troop count and skills, under 10 to 40.
 */
public final class HeroEntryProto implements
		Message<HeroEntryProto>, MessageSchema<HeroEntryProto>, Externalizable {

	/**
	 * Shared schema object; mergeFrom and writeTo act on their message argument, not on this
	 * instance's fields.
	 */
	static final HeroEntryProto INSTANCE = new HeroEntryProto();

	/**
	 * Nullable so that writeTo can omit unset fields; an explicit 0 is still written.
	 */
	private Integer heroId;
	private Integer role;
	private Integer troopCount;
	private List<SkillEntryProto> skills;

	public static Schema<HeroEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return HeroEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, HeroEntryProto message) throws IOException {
		// The loop ends when readFieldNumber returns 0. A repeated scalar number keeps the last
		// value, while field 40 accumulates. Unknown numbers go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.heroId = input.readInt32();
				break;
			case 20:
				message.role = input.readInt32();
				break;
			case 30:
				message.troopCount = input.readInt32();
				break;
			case 40:
				if (message.skills == null)
					message.skills = new ArrayList<SkillEntryProto>();
				// A null first argument makes the schema build a new skill, and it is appended.
				// Merging into a hero that already has skills adds to them instead of replacing
				// them.
				message.skills.add(input.mergeObject(null, SkillEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, HeroEntryProto message) throws IOException {
		if (message.heroId != null)
			output.writeInt32(10, message.heroId, false);
		if (message.role != null)
			output.writeInt32(20, message.role, false);
		if (message.troopCount != null)
			output.writeInt32(30, message.troopCount, false);
		// Skills are written after the scalars and null entries are skipped; the true flag marks
		// field 40 as repeated.
		if (message.skills != null)
			for (SkillEntryProto item : message.skills)
				if (item != null)
					output.writeObject(40, item, SkillEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(HeroEntryProto message) {
		return true;
	}

	public final HeroEntryProto newMessage() {
		return new HeroEntryProto();
	}

	public final Schema<HeroEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getHeroId() {
		return heroId == null ? Integer.valueOf(0) : heroId;
	}

	public final HeroEntryProto setHeroId(Integer heroId) {
		this.heroId = heroId;
		return this;
	}

	/**
	 * Returns 0 when field 20 was never read or set, which is the same as an explicit role 0.
	 */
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

	/**
	 * When no skills were read or set, this returns a new empty list that is not stored, so
	 * additions to it are lost unless it is passed to setSkills.
	 */
	public final List<SkillEntryProto> getSkills() {
		return skills == null ? new ArrayList<SkillEntryProto>() : skills;
	}

	public final HeroEntryProto setSkills(List<SkillEntryProto> skills) {
		this.skills = skills;
		return this;
	}

	/**
	 * Merges into this object, so scalars already set keep their values when absent from the
	 * stream, and incoming skills are appended to the existing list.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
