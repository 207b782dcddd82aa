/*
 * Maps each main-hero role to the integer code that getValue returns: 1 for attack, 2 for defend.
 */
package com.branelia.sanguo.uc.message;

/**
 * The role of a hero in a battle (HeroEntryProto.role): the main hero of either side.
 */
public enum HeroRoleType {
	HERO_ROLE_ATTACK_MAIN(1),
	HERO_ROLE_DEFEND_MAIN(2);

	private final int value;

	private HeroRoleType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
