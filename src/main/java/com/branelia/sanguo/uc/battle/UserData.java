/*
 * Plain holder with public fields. The int counts default to 0. settingsState is an Integer, so
 * like the section fields it can stay null when the message lacks it.
 */
package com.branelia.sanguo.uc.battle;

/**
 * The player's data as the server sends it: GameStateMapper fills it, SessionManager loads it.
 * Each section is null when the message did not carry it.
 */
public final class UserData {
	public int userId;
	public int noticeVersion;
	public int count;
	public int limit;
	public int remaining;
	public Integer settingsState;
	public EquipChange user;
	public EquipChange mapInfo;
	public EquipChange guildData;
	public EquipChange expedition;
	/**
	 * Array sections are null when absent, and an empty array is a different case from null.
	 */
	public EquipChange[] ownedCities;
	public EquipChange[] completedCities;
	public EquipChange[] items;
	public EquipChange[] equipments;
	public EquipChange[] tasks;
	public EquipChange[] quests;
	public EquipChange[] details;
	public EquipChange[] fiefs;
	public EquipChange[] settings;
	public EquipChange[] messages;
	public EquipChange[] subsystems;
}
