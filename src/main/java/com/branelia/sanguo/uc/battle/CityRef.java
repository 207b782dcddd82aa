/*
 * Holds a player's public record with defaults that keep readers from meeting null: an empty name
 * and icon and a level 0 vip. Numbers are stored as ints and boxed on read, and a few helpers
 * derive facts from them: the NPC range, vip, owner, guild and detail.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A player as others see it: id, looks, place, title, vip, alliance and guild. Ids from 1 below
 * NPC_ID_END belong to the game's own players (NPCs), whose records come from the npc table and
 * never from the server.
 */
public final class CityRef {
	private static final int NPC_ID_END = 10000;

	private int id;
	private String name = "";
	private int gender;
	private int level;
	private String icon = "";
	private int country;
	private int province;
	private int title;
	private VipInfo vip = new VipInfo(0);
	private int ownerId;
	private int allianceId;
	private int status;
	private int guildId;
	private int detailId;

	public static boolean isNpc(int id) {
		// The range is open at both ends: 1 to 9999 are NPCs, while 0, negatives and 10000 are
		// not.
		return id > 0 && id < NPC_ID_END;
	}

	/**
	 * Boxes on each call, so results must be compared with equals, since == fails for ids outside
	 * the Integer cache.
	 */
	public Integer getId() {
		return Integer.valueOf(id);
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getTitle() {
		return title;
	}

	public void setTitle(int title) {
		this.title = title;
	}

	public VipInfo getVip() {
		return vip;
	}

	public void setVip(VipInfo vip) {
		this.vip = vip;
	}

	public boolean isVip() {
		// Needs a non-null vip; level 0 means not vip.
		return vip.getLevel() > 0;
	}

	/**
	 * A player holds its own city unless another owner is set.
	 */
	public Integer getOwnerId() {
		// ownerId 0 means no other owner: id 42 with ownerId 0 gives 42, and with ownerId 7 gives
		// 7.
		return Integer.valueOf(ownerId != 0 ? ownerId : id);
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public Integer getAllianceId() {
		return Integer.valueOf(allianceId);
	}

	public void setAllianceId(int allianceId) {
		this.allianceId = allianceId;
	}

	public Integer getStatus() {
		return Integer.valueOf(status);
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean hasGuild() {
		// Guild and detail ids count only when positive; 0 and negatives mean none.
		return guildId > 0;
	}

	public Integer getGuildId() {
		return Integer.valueOf(guildId);
	}

	public void setGuildId(int guildId) {
		this.guildId = guildId;
	}

	public boolean hasDetail() {
		return detailId > 0;
	}

	public Integer getDetailId() {
		return Integer.valueOf(detailId);
	}

	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}
}
