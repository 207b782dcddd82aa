/*
 * Holds one detail entry: a template id fixed at construction, plus an id, type, level, experience
 * and a raw list of bonuses set afterwards. Identity rests on id alone, so lists searched with
 * indexOf or contains treat two entries with the same id as one, whatever their other fields.
 */
package com.branelia.sanguo.uc.battle;

import java.util.List;

/**
 * One entry of the detail section of the user data.
 */
public final class DetailInfo {
	private int templateId;
	private long id;
	private int type;
	private int level;
	private int exp;
	private List bonuses;

	public DetailInfo(int templateId) {
		this.templateId = templateId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setBonuses(List bonuses) {
		this.bonuses = bonuses;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getType() {
		return type;
	}

	public int getLevel() {
		return level;
	}

	public List getBonuses() {
		return bonuses;
	}

	/**
	 * Equal by id, so a change from the server replaces the report book's entry.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof DetailInfo && ((DetailInfo) other).id == this.id;
	}

	/**
	 * Truncates the long id to an int; equal ids always give equal hashes, which keeps this
	 * consistent with equals.
	 */
	@Override
	public int hashCode() {
		return (int) this.id;
	}
}
