/*
 * Holds one AllianceInfo, fetched through ServerFacade on the calling thread each time init or
 * update runs.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.AllianceInfo;
import com.branelia.sanguo.uc.battle.EquipChange;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.net.ServerFacade;

/**
 * The alliance the player's expedition belongs to. It is fetched when the session data names it,
 * so battle checks can read it without a request.
 */
public final class ExpeditionManager {
    private AllianceInfo alliance;

    /**
     * Id 0 means no alliance. A failed request is logged and leaves none.
     */
    public void init(int allianceId) {
        // Cleared first, so id 0, a negative id or a failed request all leave no alliance rather
        // than the previous one.
        alliance = null;
        if (allianceId > 0) {
            try {
                alliance = ServerFacade.getInstance().requestCharacter(allianceId);
            } catch (GameException e) {
                e.printStackTrace();
            }
        }
    }

    public void update(EquipChange expedition) {
        // The change's value must be an Integer alliance id.
        init(((Integer) expedition.getValue()).intValue());
    }

    public AllianceInfo getAllianceInfo() {
        return alliance;
    }
}
