/*
 * Holds one lazily created CacheStore under the name "state", with no fields or save logic of its
 * own.
 */
package com.branelia.sanguo.uc.cache;

public final class StateCache extends CacheStore {
    private static StateCache instance;

    private StateCache() {
        super("state");
    }

    public static StateCache getInstance() {
        if (instance == null) {
            instance = new StateCache();
        }
        return instance;
    }
}
