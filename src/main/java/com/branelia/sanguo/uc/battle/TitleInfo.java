/*
 * Holds one title row: id, category, target type, description, and an attrs string kept unparsed.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A title, a row of title_info.csv.
 */
public final class TitleInfo {
	private int id;
	private int category;
	private int targetType;
	private String description;
	/**
	 * attrs stays raw text, so whoever reads it must parse any attribute values from it.
	 */
	private String attrs;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getTargetType() {
		return targetType;
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAttrs() {
		return attrs;
	}

	public void setAttrs(String attrs) {
		this.attrs = attrs;
	}
}
