/*
 * Holds one shared instance made when the class loads; it keeps no state.
 */
package com.branelia.sanguo.uc.cache;

public final class GameSettings {
    private static final GameSettings instance = new GameSettings();

    public static GameSettings getInstance() {
        return instance;
    }
}
