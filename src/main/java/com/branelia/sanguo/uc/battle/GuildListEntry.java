/*
 * Groups what one row of a guild list shows. leader is a separate field from info.getUserId():
 * setting one never updates the other, so a caller that changes the leader id must load and set
 * the matching CityRef itself.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.model.GuildRef;

/**
 * 公会列表项 - 公会、图标、详情(含会长的用户ID)，以及按该ID载入的会长
 */
public final class GuildListEntry {
	private GuildRef guild;

	private String icon;

	private GuildDetail info;

	private CityRef leader;

	public GuildRef getGuild() {
		return this.guild;
	}

	public void setGuild(GuildRef guild) {
		this.guild = guild;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public GuildDetail getInfo() {
		return this.info;
	}

	public void setInfo(GuildDetail info) {
		this.info = info;
	}

	public CityRef getLeader() {
		return this.leader;
	}

	public void setLeader(CityRef leader) {
		this.leader = leader;
	}
}
