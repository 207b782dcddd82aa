/*
 * Pairs a ranking user id with its CityRef, which stays null until setUser is called.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A ranking entry; CacheManager.fillRankings sets the user of its id.
 */
public final class RankEntry {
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
