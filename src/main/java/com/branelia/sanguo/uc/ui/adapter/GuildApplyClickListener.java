/*
 * Each guild row gets one of these objects. A click starts the inherited background task: its
 * doRequest sends a join application for that guild, and its onSuccess marks the player as blocked
 * from applying and makes the adapter rebind its rows. The guild's name is used as the task's
 * title.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.battle.GuildListEntry;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.task.BackgroundTask;

import java.util.ArrayList;

/** Applies to join the guild; one application at a time, so the apply buttons turn off. */
final class GuildApplyClickListener extends BackgroundTask implements View.OnClickListener {
    static final int JOIN_APPLY = 1;
    final GuildListAdapter adapter;
    private final GuildListEntry item;

    GuildApplyClickListener(GuildListAdapter adapter, GuildListEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        start();
    }

    @Override
    protected String getTitle() {
        return item.getGuild().getName();
    }

    @Override
    protected String getMessage() {
        return "";
    }

    @Override
    protected void doRequest() throws GameException {
        ServerFacade.getInstance().requestGuildJoin(item.getGuild().getId(), JOIN_APPLY,
                new ArrayList(), new ArrayList());
    }

    @Override
    protected void onSuccess() {
        // The flag is set before notifyDataSetChanged, so any row bound after it sees the player
        // as blocked.
        SessionManager.player.setApplyBlocked(true);
        adapter.notifyDataSetChanged();
    }
}
