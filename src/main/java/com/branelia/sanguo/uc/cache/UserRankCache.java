/*
 * Each load builds a new store named "rank." plus the id, for example "rank.42"; nothing is kept
 * between calls.
 */
package com.branelia.sanguo.uc.cache;

/**
 * The player's rank entries, kept per user; CacheStore.saveAll writes them.
 */
public final class UserRankCache extends CacheStore {
    private UserRankCache(int userId) {
        super("rank." + userId);
    }

    public static UserRankCache load(int userId) {
        return new UserRankCache(userId);
    }
}
