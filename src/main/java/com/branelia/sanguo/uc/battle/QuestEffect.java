/*
 * Holds one effect row linked to its quest by questId. effectId, questId and type have getters,
 * while value is set only.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of quest_effect.csv.
 */
public final class QuestEffect {
	private int effectId;
	private int questId;
	private int type;
	private int value;

	public int getEffectId() {
		return effectId;
	}

	public void setEffectId(int effectId) {
		this.effectId = effectId;
	}

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
