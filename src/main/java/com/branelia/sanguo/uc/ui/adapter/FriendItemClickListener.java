/*
 * On click, opens a FriendDetailDialog for the friend entry that was bound to the row.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.battle.FriendEntry;
import com.branelia.sanguo.uc.ui.equipment.FriendDetailDialog;

final class FriendItemClickListener implements View.OnClickListener {
    private FriendEntry entry;

    public FriendItemClickListener(FriendListAdapter adapter, FriendEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        new FriendDetailDialog(entry).show();
    }

}
