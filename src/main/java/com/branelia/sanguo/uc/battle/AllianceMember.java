/*
 * Holds a member's user id and its resolved user, which stays null until set from outside.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A member of an alliance; CacheManager.fillAlliance sets the user of its id.
 */
public final class AllianceMember {
	private int userId;
	private CityRef user;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUser(CityRef user) {
		this.user = user;
	}
}
