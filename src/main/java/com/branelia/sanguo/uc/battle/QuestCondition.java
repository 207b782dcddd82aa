/*
 * Holds one condition row of a quest, tied to the quest by questId and told apart by conditionId;
 * only those two ids have getters.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of quest_condition.csv.
 */
public final class QuestCondition {
	private int questId;
	private int conditionId;
	/**
	 * type and targetId are stored raw; this class gives them no meaning.
	 */
	private int type;
	private int targetId;
	private String desc;
	private short showType;
	private String name;
	/**
	 * count is stored as given, with no range check.
	 */
	private int count;

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	public int getConditionId() {
		return conditionId;
	}

	public void setConditionId(int conditionId) {
		this.conditionId = conditionId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setShowType(short showType) {
		this.showType = showType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
