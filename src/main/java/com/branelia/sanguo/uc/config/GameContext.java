/*
 * Holds process-wide game state in static fields and per-Activity objects in an instance that the
 * constructor registers as the singleton. Most static getters read through that instance, so the
 * constructor must run first. Server time is the local clock plus timeOffset, and the current
 * account is loaded lazily from AccountStore.
 */
package com.branelia.sanguo.uc.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ProgressBar;

import com.branelia.sanguo.uc.app.GameActivity;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.storage.AccountStore;
import com.branelia.sanguo.uc.widget.GameDialog;

/**
 * The running game: the Activity, screen density, server time and the app-wide stores. Made once
 * by the Activity's onCreate; getInstance() is null before that.
 */
public final class GameContext {
    public static final String userIdKey = "userId";
    public static final int clientType = 1;
    public static float density = 1f;
    /** server clock minus local clock, in milliseconds; set by the time sync */
    public static long timeOffset;
    /** the login account's name, as the start sets it */
    public static String account = "";

    private static GameContext instance;
    private static GuildRights currentUser;
    private static long loginTime;

    private final GameActivity activity;
    private final AccountStore localStore = new AccountStore();
    private final ConfigManager configManager = new ConfigManager();
    private final GameDialog dialogs;
    private final ProgressBar loadingView;
    private RoleListener roleListener;

    public GameContext(GameActivity activity) {
        // The singleton is registered before any other field is set; a later construction replaces
        // it.
        instance = this;
        this.activity = activity;
        // The static density is overwritten on every construction, so it follows the latest
        // Activity.
        density = activity.getResources().getDisplayMetrics().density;
        dialogs = new GameDialog(activity);
        // Horizontal bar with a maximum of 100, so callers set progress between 0 and 100.
        loadingView = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        loadingView.setMax(100);
        // Static and reset on each construction, measured on the local clock in milliseconds, not
        // on server time.
        loginTime = System.currentTimeMillis();
    }

    public static GameContext getInstance() {
        return instance;
    }

    public static GameActivity getActivity() {
        // Throws NullPointerException if called before the constructor has run.
        return instance.activity;
    }

    public static GameDialog getDialogs() {
        return instance.dialogs;
    }

    /** the account kept on this device, loaded from the local store on first use */
    public static GuildRights getCurrentUser() {
        if (currentUser == null) {
            // Loaded once and then cached for the process; a null result is loaded again on the
            // next call.
            currentUser = AccountStore.loadAccount();
        }
        return currentUser;
    }

    public static int getClientVersion() {
        try {
            Context c = instance.activity;
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 if looking up the app's own package fails.
            return 0;
        }
    }

    public static long getLoginTime() {
        return loginTime;
    }

    public static long getServerMillis() {
        // Example: a local clock of 1,000,000 ms with timeOffset 2,500 gives 1,002,500 ms; a
        // negative offset moves the result back.
        return System.currentTimeMillis() + timeOffset;
    }

    public static int getServerSeconds() {
        // Integer division truncates, so 1,002,500 ms becomes 1002 seconds before the int cast.
        return (int) (getServerMillis() / 1000L);
    }

    public Context getContext() {
        return activity;
    }

    public AccountStore getLocalStore() {
        return localStore;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public ProgressBar getLoadingView() {
        return loadingView;
    }

    public RoleListener getRoleListener() {
        return roleListener;
    }

    public void setRoleListener(RoleListener roleListener) {
        this.roleListener = roleListener;
    }
}
