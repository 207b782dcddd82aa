/*
 * The three war roles; their order fixes each value's ordinal.
 */
package com.branelia.sanguo.uc.ui.equipment;

/**
 * The player's side in a war (WarState.getSide): sally for the attacker, attack for the defender,
 * ohter for anyone else.
 */
public enum WarSide {
    sally, attack, ohter
}
