/*
 * Stores one ConfigInfo reference; each update replaces the previous one, even with null.
 */
package com.branelia.sanguo.uc.config;

import com.branelia.sanguo.uc.battle.ConfigInfo;

/** Keeps the latest server configuration that a reply brought. */
public final class ConfigManager {
    private ConfigInfo config;

    public void update(ConfigInfo config) {
        this.config = config;
    }
}
