/*
 * A click on a guild row's icon asks the game activity to open a chat with that row's guild
 * leader; each row gets its own listener holding its entry.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.battle.GuildListEntry;
import com.branelia.sanguo.uc.config.GameContext;

/** The guild's icon opens a chat with its leader. */
final class GuildIconClickListener implements View.OnClickListener {
    final GuildListAdapter adapter;
    private final GuildListEntry item;

    GuildIconClickListener(GuildListAdapter adapter, GuildListEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        GameContext.getActivity().openChat(item.getLeader());
    }
}
