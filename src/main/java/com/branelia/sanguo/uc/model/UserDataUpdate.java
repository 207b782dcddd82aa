/*
 * Immutable bundle of a GuildRights user, a list of items and a list of guild units, stored as
 * passed, so the getters return the caller's own list objects.
 */
package com.branelia.sanguo.uc.model;

import com.branelia.sanguo.uc.battle.GuildRights;

import java.util.List;

/**
 * A change to the session pushed by the server: the player, changed items and guild units.
 */
public final class UserDataUpdate {
    private final GuildRights user;
    private final List items;
    private final List guildUnits;

    public UserDataUpdate(GuildRights user, List items, List guildUnits) {
        this.user = user;
        this.items = items;
        this.guildUnits = guildUnits;
    }

    public GuildRights getUser() {
        return user;
    }

    public List getItems() {
        return items;
    }

    public List getGuildUnits() {
        return guildUnits;
    }
}
