/*
 * Sorts a battle state into the attacker's or the defender's phase; any other value, such as 0 or
 * 5, belongs to neither.
 */
package com.branelia.sanguo.uc;

/**
 * Reads a battle state (BattleDetail.getState): 2, the siege, is the attacker's phase; 3 and 4,
 * the wait for the automatic battle and the battle, are the defender's.
 */
public final class BattleChecks {
    public static boolean isAttackType(int state) {
        return state == 2;
    }

    public static boolean isDefendType(int state) {
        return state == 3 || state == 4;
    }
}
