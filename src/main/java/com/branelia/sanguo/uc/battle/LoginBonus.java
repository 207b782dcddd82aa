/*
 * Holds the rewards list given at construction; the field is final, so it is never replaced
 * afterwards.
 */
package com.branelia.sanguo.uc.battle;

/**
 * The bonus the server gives for a login: its rewards.
 */
public final class LoginBonus {
	private final TrainingRewardList rewards;

	public LoginBonus(TrainingRewardList rewards) {
		this.rewards = rewards;
	}

	public TrainingRewardList getRewards() {
		return rewards;
	}
}
