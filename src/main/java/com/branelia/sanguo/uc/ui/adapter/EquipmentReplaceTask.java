/*
 * Background task that asks the server to move an equipment item to the adapter's city and then
 * updates the local copy. doRequest sends the item uid, its current expire-time value and the city
 * id. Only after that call returns without a GameException does it rewrite the item and merge it
 * into SessionManager.effectList. onSuccess then shows the result dialog.
 */
package com.branelia.sanguo.uc.ui.adapter;

import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.protocol.EquipResult;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.task.BackgroundTask;
import com.branelia.sanguo.uc.ui.frame.DialogState;

final class EquipmentReplaceTask extends BackgroundTask {

    final EquipmentReplaceAdapter adapter;
    private EquipmentInfo item;
    private EquipResult result;
    private String message = "";

    EquipmentReplaceTask(EquipmentReplaceAdapter adapter, EquipmentInfo item) {
        this.adapter = adapter;
        this.item = item;
        if (adapter.equipped == null) {
            message = "";
        } else {
            message = "";
        }
    }

    @Override
    protected String getTitle() {
        return message;
    }

    @Override
    protected String getMessage() {
        return new StringBuilder().append(message).append("").toString();
    }

    @Override
    protected void doRequest() throws GameException {
        result = ServerFacade.getInstance().requestEquipmentMove(item.getUid(),
                item.getExpireTime(), adapter.city.getId());
        // This must stay after the request, because the old value is the one the request has to
        // send.
        item.setExpireTime(adapter.city.getId());
        SessionManager.effectList.merge(item);
    }

    @Override
    protected void onSuccess() {
        // the follow-up callback is only attached once, while the pending flag is set
        dialog.showMessage(new StringBuilder()
                .append(message)
                .append("")
                .toString(), DialogState.pending ? new ReplaceSuccessCallback(this) : null);
        // This must come after showMessage. Clearing the flag first would mean the callback is
        // never attached.
        DialogState.pending = false;
        dialog.show();
    }

}
