/*
 * When the dialog it is attached to completes, opens a new PromptWindow.
 */
package com.branelia.sanguo.uc.ui.adapter;

import com.branelia.sanguo.uc.async.OnCompleteListener;
import com.branelia.sanguo.uc.ui.window.PromptWindow;

final class ReplaceSuccessCallback implements OnCompleteListener {
    final EquipmentReplaceTask task;

    ReplaceSuccessCallback(EquipmentReplaceTask equipmentReplaceTask) {
        task = equipmentReplaceTask;
    }

    @Override
    public void onDone() {
        new PromptWindow().open();
    }
}
