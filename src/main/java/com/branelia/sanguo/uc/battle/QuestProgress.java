/*
 * Holds a held quest's id together with its quest row and its effect and condition rows, which
 * stay null until set. The lists are raw and untyped.
 */
package com.branelia.sanguo.uc.battle;

import java.util.List;

/**
 * A quest the player holds; CacheManager.fillBattleInfo joins its table rows.
 */
public final class QuestProgress {
	private int questId;
	private Quest quest;
	private List effects;
	private List conditions;

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	public void setQuest(Quest quest) {
		this.quest = quest;
	}

	public void setEffects(List effects) {
		this.effects = effects;
	}

	public void setConditions(List conditions) {
		this.conditions = conditions;
	}
}
