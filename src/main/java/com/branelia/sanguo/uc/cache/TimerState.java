/*
 * Singleton CacheStore named "timer" that mirrors its stored values in public fields: the
 * constructor reads them once, and save writes them all back before delegating. Changes to the
 * fields stay in memory until save is called.
 */
package com.branelia.sanguo.uc.cache;

/**
 * Today's use count with the time of the last use, and the six report ids shown first.
 */
public final class TimerState extends CacheStore {
    private static TimerState instance;
    public long lastUseTime;
    public int usedCount;
    public long reportIdA;
    public long reportIdB;
    public long reportIdC;
    public long reportIdD;
    public long reportIdE;
    public long reportIdF;

    private TimerState() {
        super("timer");
        // These reads happen only once, when getInstance first builds the singleton.
        lastUseTime = getLong("lastUseTime");
        usedCount = getInt("usedCount");
        reportIdA = getLong("reportIdA");
        reportIdB = getLong("reportIdB");
        reportIdC = getLong("reportIdC");
        reportIdD = getLong("reportIdD");
        reportIdE = getLong("reportIdE");
        reportIdF = getLong("reportIdF");
    }

    public static TimerState getInstance() {
        if (instance == null) {
            instance = new TimerState();
        }
        return instance;
    }

    @Override
    public void save() {
        // Every field is written even when unchanged, so each save stores the full set.
        values.put("lastUseTime", lastUseTime);
        values.put("usedCount", usedCount);
        values.put("reportIdA", reportIdA);
        values.put("reportIdB", reportIdB);
        values.put("reportIdC", reportIdC);
        values.put("reportIdD", reportIdD);
        values.put("reportIdE", reportIdE);
        values.put("reportIdF", reportIdF);
        super.save();
    }
}
