/*
 * On click, opens the activity's chat with the player that was captured when the row was bound.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.battle.CityRef;

final class FriendChatClickListener implements View.OnClickListener {

    private CityRef player;

    public FriendChatClickListener(FriendListAdapter friendListAdapter,
            CityRef player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        GameContext.getActivity().openChat(player);
    }

}
