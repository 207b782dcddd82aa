/*
 * Sends the gem upgrade request for one equipment item in the background, updates the shared
 * equipment object from the reply, and then refreshes or closes the owning window. doRequest
 * stores the response that onSuccess later reads, so onSuccess depends on doRequest having
 * finished.
 */
package com.branelia.sanguo.uc.ui.equipment;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.MessageDialog;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.protocol.EquipmentEnhanceResponse;
import com.branelia.sanguo.uc.task.BackgroundTask;

final class StoneUpgradeTask extends BackgroundTask {
    final EquipmentStoneUpgradeWindow owner;
    private EquipmentInfo equipment;
    private MessageDialog stone;
    private long stoneId;

    private EquipmentEnhanceResponse response;

    public StoneUpgradeTask(EquipmentStoneUpgradeWindow window,
            EquipmentInfo equipment, MessageDialog stone) {
        super();
        this.owner = window;
        this.equipment = equipment;
        this.stone = stone;
        // A null stone leaves stoneId at 0, and that value is sent unchanged.
        if (stone != null)
            stoneId = stone.getId();
    }

    @Override
    protected final String getTitle() {
        return "";
    }

    @Override
    protected final String getMessage() {
        return "";
    }

    @Override
    protected final void doRequest() throws GameException {
        response = ServerFacade.getInstance().requestInsertItemLevelup(equipment.getUid(),
                stoneId);
        // Prefers the item in the reply; otherwise it takes the item with the same uid from the
        // reply's hero, and if neither has it the equipment keeps its old state.
        if (response.getItem() != null) {
            equipment.copyFrom(response.getItem());
        } else if (response.getHero() != null
                && response.getHero().find(equipment.getUid()) != null) {
            equipment.copyFrom(response.getHero().find(equipment.getUid()));
        }
    }

    @Override
    protected final void onSuccess() {
        controller.showRewards(response.getRewards());
        // If the updated equipment no longer has a valid gem the window closes; otherwise it is
        // redrawn from the updated equipment.
        if (!equipment.hasValidGem())
            owner.dismiss();
        else
            owner.refresh();

        controller.alert("升级宝石成功");
    }
}
