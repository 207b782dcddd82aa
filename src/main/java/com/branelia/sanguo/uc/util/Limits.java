/*
 * Finds the highest key of CacheManager.propUser by a full scan; the keys must be Integer, and an
 * empty table gives 0.
 */
package com.branelia.sanguo.uc.util;

import com.branelia.sanguo.uc.cache.CacheManager;

public final class Limits {
    /**
     * The highest level of the per-level user table.
     */
    public static int getMaxLevel() {
        int max = 0;
        for (Object level : CacheManager.propUser.keys()) {
            max = Math.max(max, ((Integer) level).intValue());
        }
        return max;
    }
}
