/*
 * Keeps the latest Milestone per subsystem id from user-data replies and hands out a default for
 * ids never received.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.model.Milestone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The progress of each subsystem, by subsystem id.
 */
public final class SubsystemRegistry {
    private final Map systems = new HashMap();

    /**
     * Each subsystem the data carries replaces the one with its id.
     */
    public void update(UserData userData) {
        if (userData.subsystems != null) {
            for (int i = 0; i < userData.subsystems.length; i++) {
                // Each entry's value must be a non-null Milestone, or the cast or the getId call
                // throws.
                Milestone system = (Milestone) userData.subsystems[i].getValue();
                systems.put(system.getId(), system);
            }
        }
    }

    /**
     * A subsystem the server has not sent has no milestone yet.
     */
    public Milestone get(int id) {
        Milestone system = (Milestone) systems.get(id);
        // The default is made anew on each call and never stored, so changes made to it are not
        // kept.
        return system != null ? system : new Milestone(id, false, new ArrayList());
    }
}
