/*
 * On each click, starts a StoneInlayTask for the adapter's equipped piece and the stone bound to
 * the row.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.battle.StoneItem;

final class EquipmentStoneClickListener implements View.OnClickListener {
    final EquipmentStoneAdapter adapter;
    private final StoneItem item;

    EquipmentStoneClickListener(EquipmentStoneAdapter adapter, StoneItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new StoneInlayTask(adapter, item).start();
    }
}
