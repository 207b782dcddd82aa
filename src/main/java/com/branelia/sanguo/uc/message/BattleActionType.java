/*
 * Battle actions, each with a fixed public code: massacre is 1 and duel is 2.
 */
package com.branelia.sanguo.uc.message;

/**
 * The action of a battle (BattleDetailProto.actionType): a massacre or a duel attack.
 */
public enum BattleActionType {
	E_BATTLE_MASSACRE_ATTACK(1),
	E_BATTLE_DUEL_ATTACK(2);

	public final int code;

	private BattleActionType(int code) {
		this.code = code;
	}
}
