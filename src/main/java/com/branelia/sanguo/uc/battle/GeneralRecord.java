/*
 * Keeps the two user ids of a record and, once they are looked up, the CityRef of each. The ids
 * are the keys; the CityRef fields stay null until they are set.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A record between two players; CacheManager.fillGenerals sets both users.
 */
public final class GeneralRecord {
	private int userId;
	private int targetUserId;
	private CityRef user;
	private CityRef targetUser;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getTargetUserId() {
		return targetUserId;
	}

	public void setTargetUserId(int targetUserId) {
		this.targetUserId = targetUserId;
	}

	public void setUser(CityRef user) {
		this.user = user;
	}

	public void setTargetUser(CityRef targetUser) {
		this.targetUser = targetUser;
	}
}
