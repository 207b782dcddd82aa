package com.branelia.sanguo.uc.cache;

/**
 * The session's reward state; made fresh on every load and holding nothing yet.
 */
public final class RewardState {
}
