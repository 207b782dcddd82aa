/*
 * Dismisses the unseal result window it was created for when its button is clicked.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.View;

final class UnsealCloseListener implements View.OnClickListener {
    final EquipmentUnsealResultWindow owner;

    UnsealCloseListener(EquipmentUnsealResultWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }

}
