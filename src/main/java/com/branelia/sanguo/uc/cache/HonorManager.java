/*
 * Each load makes a new store on the file "honor." plus the user id.
 */
package com.branelia.sanguo.uc.cache;

/**
 * The player's military rank, kept per user.
 */
public final class HonorManager extends CacheStore {
    private HonorManager(int userId) {
        super("honor." + userId);
    }

    public static HonorManager load(int userId) {
        return new HonorManager(userId);
    }
}
