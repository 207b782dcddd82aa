/*
 * Gathers what the friend list needs about one friend: the player's CityRef, its GuildRef and its
 * Country.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.model.GuildRef;

/**
 * A friend as the friend list shows it: the player, its guild and its country, either of which
 * may be null.
 */
public final class FriendEntry {
	private CityRef city;
	private GuildRef guild;
	private Country country;

	public CityRef getCity() {
		return city;
	}

	public void setCity(CityRef city) {
		this.city = city;
	}

	public GuildRef getGuild() {
		return guild;
	}

	public void setGuild(GuildRef guild) {
		this.guild = guild;
	}

	public Country getCountry() {
		return country;
	}

	/**
	 * A row of CacheManager.propCountryTable.
	 */
	public void setCountry(Object country) {
		// Takes Object so a raw table row can be passed as is; anything that is not a Country
		// throws ClassCastException, while null is stored.
		this.country = (Country) country;
	}
}
