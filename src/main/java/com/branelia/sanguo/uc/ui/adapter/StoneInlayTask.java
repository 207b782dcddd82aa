/*
 * Background task that asks the server to inlay a stone into the adapter's equipped piece. It
 * sends the piece's uid and expire-time value with the stone id. onSuccess reads the result that
 * doRequest stored, shows its message, and updates the worn piece in place.
 */
package com.branelia.sanguo.uc.ui.adapter;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.protocol.StoneResult;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.task.BackgroundTask;

final class StoneInlayTask extends BackgroundTask {
    private StoneResult result;
    final EquipmentStoneAdapter adapter;
    private StoneItem item;

    public StoneInlayTask(EquipmentStoneAdapter adapter,
            StoneItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected String getMessage() {
        return "";
    }

    @Override
    protected void doRequest() throws GameException {
        result = ServerFacade.getInstance().requestStoneInlay(
                adapter.equipped.getUid(),
                adapter.equipped.getExpireTime(), item.getId());
    }

    @Override
    protected void onSuccess() {

        dialog.showResult(result.getMessage());
        // The returned equipment is copied into the adapter's existing object, so everything
        // holding that reference sees the inlay. A null return leaves the object unchanged.
        if (result.getEquip() != null) {
            adapter.equipped.copyFrom(result.getEquip());
        }
        dialog.show();
        dialog.showToast("镶嵌宝石成功");
    }

}
