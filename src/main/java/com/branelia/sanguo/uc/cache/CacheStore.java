/*
 * Keeps a subclass's values in a map backed by one Android preferences file, whose name gets the
 * package prefix. Subclasses read through getInt and getLong, which give 0 for a missing key. save
 * writes Integer, Long and Boolean values as typed entries and anything else as its string form,
 * then commits synchronously.
 */
package com.branelia.sanguo.uc.cache;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.branelia.sanguo.uc.config.GameContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A session store kept in its own preferences file: its values are read when it is made and
 * written back by save(). saveAll() writes the last store made under each file name.
 */
public class CacheStore {
    private static final Map stores = new HashMap();
    private final String file;
    protected final Map values;

    protected CacheStore(String file) {
        this.file = "com.branelia.sanguo.uc." + file;
        // A copy, so changes stay in memory until save runs.
        values = new HashMap(prefs().getAll());
        stores.put(this.file, this);
    }

    private SharedPreferences prefs() {
        return GameContext.getInstance().getContext().getSharedPreferences(file, 0);
    }

    public void save() {
        // The editor starts cleared, so keys removed from values are deleted from the file and
        // null values are dropped.
        Editor ed = prefs().edit().clear();
        for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            String key = (String) e.getKey();
            if (e.getValue() instanceof Integer) {
                ed.putInt(key, (Integer) e.getValue());
            } else if (e.getValue() instanceof Long) {
                ed.putLong(key, (Long) e.getValue());
            } else if (e.getValue() instanceof Boolean) {
                ed.putBoolean(key, (Boolean) e.getValue());
            } else if (e.getValue() != null) {
                ed.putString(key, e.getValue().toString());
            }
        }
        ed.commit();
    }

    public static void saveAll() {
        for (Iterator it = stores.values().iterator(); it.hasNext();) {
            ((CacheStore) it.next()).save();
        }
    }

    protected long getLong(String key) {
        Object v = values.get(key);
        return v == null ? 0 : ((Long) v).longValue();
    }

    protected int getInt(String key) {
        Object v = values.get(key);
        return v == null ? 0 : ((Integer) v).intValue();
    }
}
