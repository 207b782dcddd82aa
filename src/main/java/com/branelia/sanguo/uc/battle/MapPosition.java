/*
 * Holds a map place's ids and looked-up users, and derives two cached values from them. state and
 * name are computed only when refreshState and refreshDisplay run, so they stay stale after
 * setUser or setAttachedUser until those are called again.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.SessionManager;

/**
 * A place on the world map and who is there (a role): the user holding it, the user attached to
 * it (0 or below for none), and the troop and hero info the server gives for it. Once both users
 * are filled, refreshState and refreshDisplay work out what the player sees.
 */
public final class MapPosition {
	private long id;
	private int userId;
	private int attachedUserId;
	private CityRef user;
	private CityRef attachedUser;
	/**
	 * The troop and hero info start empty rather than null.
	 */
	private String troopInfo = "";
	private String heroInfo = "";
	private int state;
	private String name = "";

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getAttachedUserId() {
		return attachedUserId;
	}

	public void setAttachedUserId(int attachedUserId) {
		this.attachedUserId = attachedUserId;
	}

	public CityRef getUser() {
		return user;
	}

	public void setUser(CityRef user) {
		this.user = user;
	}

	public void setAttachedUser(CityRef attachedUser) {
		this.attachedUser = attachedUser;
	}

	public String getTroopInfo() {
		return troopInfo;
	}

	public void setTroopInfo(String troopInfo) {
		this.troopInfo = troopInfo;
	}

	public String getHeroInfo() {
		return heroInfo;
	}

	public void setHeroInfo(String heroInfo) {
		this.heroInfo = heroInfo;
	}

	/**
	 * 1 when the player holds the place, 2 when another user does, 0 when nobody does.
	 */
	public int getState() {
		return state;
	}

	public void refreshState() {
		// SessionManager.isSelf decides between 1 and 2; when there is no holder it is not called.
		state = user == null ? 0 : (SessionManager.isSelf(user) ? 1 : 2);
	}

	/**
	 * The holder's name, then the attached user's name in brackets when there is one.
	 */
	public String getName() {
		return name;
	}

	public void refreshDisplay() {
		name = user == null ? "" : user.getName();
		// Both a filled attachedUser and an id above 0 are needed: holder A with attached B and id
		// 5 gives "A (B)", and with id 0 it stays "A".
		if (attachedUser != null && attachedUserId > 0) {
			name += " (" + attachedUser.getName() + ")";
		}
	}
}
