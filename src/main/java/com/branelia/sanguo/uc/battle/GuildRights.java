/*
 * Holds the session player's account state. fromMessage builds a fresh instance from a
 * UserDataProto, and update copies its fields into the long-lived instance, so both the static
 * getGuildId and the instance getters see the new values. The static members read shared state:
 * honorFlags is one array for the whole program, and getGuildId reads SessionManager.player
 * instead of this.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.message.UserDataProto;
import com.branelia.sanguo.uc.model.PlayerInfo;

/**
 * The session player: the account, its money, alliance and guild, and its level's limits. The
 * session locks on the one instance in SessionManager.player, so update copies into it.
 */
public final class GuildRights {
	/** reward flags of the four honor ranks; slot i is rank value i + 1 */
	public static boolean[] honorFlags = new boolean[4];

	private int userId;
	private String password = "";
	private int money;
	private int rmb;
	/**
	 * Boxed, and starts at 0; getCityRef unboxes it, so it must not be null when that runs.
	 */
	private Integer allianceId = 0;
	private int guildId;
	private Integer lastAdviceJoinGuildTime = 0;
	private boolean applyBlocked;
	private PlayerInfo playerInfo = new PlayerInfo();

	/**
	 * Only the id, money, rmb, alliance and guild come from the message; the password, advice
	 * time, apply flag and PlayerInfo keep their defaults.
	 */
	public static GuildRights fromMessage(UserDataProto resp) {
		GuildRights user = new GuildRights();
		user.userId = resp.getUser().getId();
		user.money = resp.getUser().getMoney();
		user.rmb = resp.getUser().getRmb();
		user.allianceId = resp.getUser().getAllianceId();
		user.guildId = resp.getUser().getGuildId();
		return user;
	}

	/**
	 * True only for a guild id above 0, so both no session player and guild 0 count as no guild.
	 */
	public static boolean hasGuild() {
		return getGuildId() > 0;
	}

	/**
	 * The session player's guild, 0 for none.
	 */
	public static int getGuildId() {
		return SessionManager.player == null ? 0 : SessionManager.player.guildId;
	}

	public void setGuildId(int guildId) {
		this.guildId = guildId;
	}

	/**
	 * The server's user carries no password, so the player's own is kept.
	 */
	public void update(GuildRights u) {
		userId = u.userId;
		money = u.money;
		rmb = u.rmb;
		allianceId = u.allianceId;
		guildId = u.guildId;
		lastAdviceJoinGuildTime = u.lastAdviceJoinGuildTime;
		applyBlocked = u.applyBlocked;
		// Assigns the same PlayerInfo object rather than a copy, so later changes made through u's
		// PlayerInfo show here too.
		playerInfo = u.playerInfo;
	}

	/**
	 * Called once the server has opened the session: the player's local stores are loaded.
	 */
	public void initSession() {
		SessionManager.init();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getRmb() {
		return rmb;
	}

	public void setRmb(int rmb) {
		this.rmb = rmb;
	}

	public Integer getAllianceId() {
		return allianceId;
	}

	public void setAllianceId(Integer allianceId) {
		this.allianceId = allianceId;
	}

	public Integer getLastAdviceJoinGuildTime() {
		return lastAdviceJoinGuildTime;
	}

	public void setLastAdviceJoinGuildTime(Integer time) {
		this.lastAdviceJoinGuildTime = time;
	}

	public boolean isApplyBlocked() {
		return applyBlocked;
	}

	public void setApplyBlocked(boolean applyBlocked) {
		this.applyBlocked = applyBlocked;
	}

	public PlayerInfo getPlayerInfo() {
		return playerInfo;
	}

	public void setPlayerInfo(PlayerInfo playerInfo) {
		this.playerInfo = playerInfo;
	}

	/**
	 * Reads through playerInfo, so it needs a non-null PlayerInfo.
	 */
	public int getLevel() {
		return playerInfo.getLevel();
	}

	/**
	 * The player as other players' lists show it, made from the current values.
	 */
	public CityRef getCityRef() {
		// A new CityRef is built on each call, with the player's id as both id and owner id; later
		// changes to this object do not reach refs already made.
		CityRef ref = new CityRef();
		ref.setId(userId);
		ref.setOwnerId(userId);
		ref.setLevel(getLevel());
		ref.setAllianceId(allianceId.intValue());
		ref.setGuildId(guildId);
		return ref;
	}
}
