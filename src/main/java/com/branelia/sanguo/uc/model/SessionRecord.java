/*
 * Lazily created single CacheStore named "session"; the private constructor makes getInstance the
 * only way to obtain it.
 */
package com.branelia.sanguo.uc.model;

import com.branelia.sanguo.uc.cache.CacheStore;

/**
 * What this device keeps of the player's sessions.
 */
public final class SessionRecord extends CacheStore {
    private static SessionRecord instance;

    private SessionRecord() {
        super("session");
    }

    public static SessionRecord getInstance() {
        if (instance == null) {
            instance = new SessionRecord();
        }
        return instance;
    }
}
