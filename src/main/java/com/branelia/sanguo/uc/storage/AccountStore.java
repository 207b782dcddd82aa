/*
 * Keeps per-account login data in Android shared preferences, each account in a file named by the
 * prefix plus the account name. loadAccount and saveUser read and write the user id and password,
 * and the other methods handle single ints and per-rank honor flags. All but saveUser read
 * GameContext.account at each call, so changing that field switches which file they use.
 */
package com.branelia.sanguo.uc.storage;

import android.content.SharedPreferences;

import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.config.GameContext;

/**
 * What the device keeps between runs for a login account (GameContext.account): its user id and
 * password, and the honor flags. Each account has its own shared preferences.
 */
public final class AccountStore {
    private static final String PREFERENCES = "com.branelia.sanguo.uc.account.";
    private static final String PASSWORD_KEY = "password";
    private static final String HONOR_FLAG_KEY = "honorFlag";

    /**
     * Mode 0 keeps the file private to the app; for example account "abc" opens the file
     * com.branelia.sanguo.uc.account.abc.
     */
    private static SharedPreferences preferences(String account) {
        return GameContext.getInstance().getContext().getSharedPreferences(PREFERENCES + account, 0);
    }

    /**
     * The stored account. With none stored it has id 0 and an empty password.
     */
    public static GuildRights loadAccount() {
        SharedPreferences sp = preferences(GameContext.account);
        GuildRights user = new GuildRights();
        user.setUserId(sp.getInt(GameContext.userIdKey, 0));
        user.setPassword(sp.getString(PASSWORD_KEY, ""));
        return user;
    }

    public void saveUser(String account, GuildRights user) {
        // commit writes synchronously on the calling thread; its boolean success result is dropped
        // here.
        preferences(account).edit().putInt(GameContext.userIdKey, user.getUserId())
                .putString(PASSWORD_KEY, user.getPassword()).commit();
    }

    /**
     * Stores an int under any caller-chosen key in the current account's file; the same key in
     * another account's file is untouched.
     */
    public void save(String key, int value) {
        preferences(GameContext.account).edit().putInt(key, value).commit();
    }

    /**
     * The key is the prefix plus the rank, so rank 2 reads honorFlag2; a rank never set reads
     * false.
     */
    public boolean getHonorFlag(int rank) {
        return preferences(GameContext.account).getBoolean(HONOR_FLAG_KEY + rank, false);
    }

    public void setHonorFlag(int rank, boolean flag) {
        preferences(GameContext.account).edit().putBoolean(HONOR_FLAG_KEY + rank, flag).commit();
    }
}
