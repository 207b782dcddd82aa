/*
 * Base of the CSV tables. load opens the file from the assets or from the app's private files and
 * passes each nonempty line to loadRow, which parses the line and stores the row under its key.
 * get, find, contains, keys and the list methods then read that map. A subclass overriding parse
 * must also override toKey, since toKey casts whatever parse returns. load is synchronized, but
 * the readers are not.
 */
package com.branelia.sanguo.uc.cache;

import android.content.Context;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table read from assets/getFileName(): one row a line, no header line, columns split at
 * commas in the order parse reads them. Rows are kept in items under toKey(row).
 */
public abstract class BaseTable {
    protected Map items = new HashMap();

    public abstract String getFileName();

    /**
     * A plain row, its columns as strings; tables whose rows are read parse their own row class.
     */
    public Object parse(String line) {
        // The -1 limit keeps trailing empty columns, so "1,a,," gives four strings, the last two
        // empty.
        return line.split(",", -1);
    }

    /**
     * A plain row is keyed by its first column as an id.
     */
    public Object toKey(Object value) {
        // The column is trimmed first, so " 12" keys as 12. A first column that is not a number
        // throws NumberFormatException, which load reports as a bad row.
        return Integer.valueOf(((String[]) value)[0].trim());
    }

    public void load() throws GameException {
        load(true);
    }

    /**
     * From the app's assets, or with false from the app's own files, where a table that was never
     * saved leaves the table empty. A missing asset or a row that does not parse fails the load.
     */
    public synchronized void load(boolean fromAssets) throws GameException {
        // Cleared first, so a reload replaces every row. If the asset then fails to open, the
        // table stays empty.
        items.clear();
        Context context = GameContext.getInstance().getContext();
        InputStream in;
        try {
            in = fromAssets ? context.getAssets().open(getFileName()) : context.openFileInput(getFileName());
        } catch (IOException e) {
            if (!fromAssets) {
                return;
            }
            throw new GameException("找不到数据文件:" + getFileName(), e);
        }
        String line = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            while ((line = reader.readLine()) != null) {
                // Only zero-length lines are skipped; a line of spaces still goes to parse.
                if (line.length() > 0) {
                    loadRow(line);
                }
            }
        } catch (IOException e) {
            throw new GameException("读取数据文件失败:" + getFileName(), e);
        } catch (RuntimeException e) {
            throw new GameException("数据行格式错误:" + getFileName() + " " + line, e);
        }
    }

    protected void loadRow(String line) {
        putRow(parse(line));
    }

    protected void putRow(Object row) {
        // A later row with the same key replaces the earlier one, so the last duplicate wins.
        items.put(toKey(row), row);
    }

    public Object get(Object key) throws GameException {
        Object row = items.get(key);
        if (row == null) {
            throw new GameException("找不到数据:" + getFileName() + " " + key);
        }
        return row;
    }

    /**
     * Null when no row has this key.
     */
    public Object find(Object key) {
        return items.get(key);
    }

    public boolean contains(Object key) {
        return items.containsKey(key);
    }

    public Object[] keys() {
        return items.keySet().toArray();
    }

    public List getAll() {
        // Returns a new list on each call, in HashMap order, which is not fixed.
        return new ArrayList(items.values());
    }

    /**
     * All rows in the order of their keys.
     */
    public List getAllSorted() {
        List keys = new ArrayList(items.keySet());
        // The keys must be mutually comparable, as Integer keys are; mixed key types throw
        // ClassCastException.
        Collections.sort(keys);
        List result = new ArrayList();
        for (Object key : keys) {
            result.add(items.get(key));
        }
        return result;
    }
}
