/*
 * Starts a new StoneUpgradeTask for the owning window's equipment and stone each time the upgrade
 * button is clicked.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.View;

final class StoneUpgradeClickListener implements View.OnClickListener{
    final EquipmentStoneUpgradeWindow owner;
    StoneUpgradeClickListener(EquipmentStoneUpgradeWindow owner){
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        new StoneUpgradeTask(owner, owner.equipment, owner.stone).start();
    }
}
