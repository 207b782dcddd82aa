/*
 * Tracks owned fief ids twice: in a map to the last config per fief, and in a list of ids that
 * init sorts. Every add or removal here changes both, keeping them in step.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ConfigInfo;
import com.branelia.sanguo.uc.battle.EquipChange;
import com.branelia.sanguo.uc.battle.FiefInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's own fiefs by id, each with the config a reply last brought for it.
 */
public final class FiefManager {
    private final Map fiefs = new HashMap();
    private final List fiefIds = new ArrayList();

    /**
     * Kind 2 gives the fief up; the others add it.
     */
    public void update(EquipChange[] changes) {
        for (int i = 0; i < changes.length; i++) {
            Long id = ((FiefInfo) changes[i].getValue()).getId();
            if (changes[i].getType().getValue() == 2) {
                fiefs.remove(id);
                fiefIds.remove(id);
            } else if (!fiefs.containsKey(id)) {
                // A null config marks a fief known from the change list that has no config yet;
                // contains still reports it.
                fiefs.put(id, null);
                fiefIds.add(id);
            }
        }
    }

    /**
     * A duel's reply: the fief is the player's, under the config it brought.
     */
    public void update(FiefInfo fief, ConfigInfo config) {
        if (!fiefs.containsKey(fief.getId())) {
            // Ids added after init go to the end of the list, so the list stays ascending only
            // until the next add.
            fiefIds.add(fief.getId());
        }
        fiefs.put(fief.getId(), config);
    }

    /**
     * The ids in ascending order once the snapshot is in.
     */
    public void init() {
        Collections.sort(fiefIds);
    }

    public List getFiefIds() {
        return fiefIds;
    }

    public boolean contains(long id) {
        return fiefs.containsKey(id);
    }
}
