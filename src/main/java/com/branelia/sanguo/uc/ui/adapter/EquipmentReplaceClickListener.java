/*
 * On each click, starts a new EquipmentReplaceTask for the adapter and the item that was bound to
 * the row.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.battle.EquipmentInfo;

final class EquipmentReplaceClickListener implements View.OnClickListener {
    final EquipmentReplaceAdapter adapter;
    private EquipmentInfo item;

    public EquipmentReplaceClickListener(EquipmentReplaceAdapter adapter, EquipmentInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new EquipmentReplaceTask(adapter, item).start();
    }
}
