/*
 * Holds one condition row: its id, a category, a target id and the id of a time entry. The time id
 * has a setter but no getter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_time_condition.csv.
 */
public final class PropTimeCondition {
	private int id;
	private int category;
	private int targetId;
	private int timeId;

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

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public void setTimeId(int timeId) {
		this.timeId = timeId;
	}
}
