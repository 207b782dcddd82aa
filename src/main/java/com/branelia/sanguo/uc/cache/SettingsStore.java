/*
 * Singleton CacheStore named "settings" that keeps an Integer state across sessions and a
 * per-session list built by applying EquipChange entries. The state is read from values when the
 * singleton is first made and is put back into values only in save.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.EquipChange;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's game settings: a state of flags, kept on the device, and the setting entries the
 * server sends each session.
 */
public final class SettingsStore extends CacheStore {
    private static SettingsStore instance;
    public Integer state;
    private final List settings = new ArrayList();

    private SettingsStore() {
        super("settings");
        state = (Integer) values.get("state");
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    /**
     * Needs a non-null array; update checks for null before calling this.
     */
    public void updateSettings(EquipChange[] changes) {
        for (int i = 0; i < changes.length; i++) {
            changes[i].applyTo(settings);
        }
    }

    /**
     * Only the values that are given change.
     */
    public void update(Integer state, EquipChange[] changes) {
        if (state != null) {
            this.state = state;
        }
        if (changes != null) {
            updateSettings(changes);
        }
    }

    @Override
    public void save() {
        // Copies the field into values first so that super.save writes the current state.
        values.put("state", state);
        super.save();
    }
}
