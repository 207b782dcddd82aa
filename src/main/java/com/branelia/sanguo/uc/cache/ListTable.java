/*
 * putRow hands each row to BaseTable and also appends it to rows, so rows keeps every row even
 * when two share both keys. getList scans all of rows on every call.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.exception.GameException;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows under two keys; every row is kept in rows, in file order, and getList gives the rows of
 * one lower key.
 */
public abstract class ListTable extends BaseTable {
    protected List rows = new ArrayList();

    public abstract long getLowerKey(Object value);

    public abstract long getUpperKey(Object value);

    /**
     * Two ints in one long, the first in the high half.
     */
    protected static long combineKey(int high, int low) {
        // Masking low stops a negative low from filling the high half: combineKey(1, -1) is
        // 8589934591, which is 0x1FFFFFFFF.
        return ((long) high << 32) | (low & 0xffffffffL);
    }

    /**
     * A column of a plain row as a key.
     */
    protected static long column(Object row, int index) {
        // The column is trimmed first, so " 15" reads as 15; a non-numeric column throws
        // NumberFormatException.
        return Long.parseLong(((String[]) row)[index].trim());
    }

    @Override
    public Object toKey(Object value) {
        return getLowerKey(value) + ":" + getUpperKey(value);
    }

    @Override
    public synchronized void load(boolean fromAssets) throws GameException {
        // Emptied first, or a reload would append every row a second time.
        rows.clear();
        super.load(fromAssets);
    }

    @Override
    protected void putRow(Object row) {
        super.putRow(row);
        rows.add(row);
    }

    /**
     * The rows of this lower key in file order; empty when there are none.
     */
    public List getList(long lower) {
        List result = new ArrayList();
        for (Object row : rows) {
            if (getLowerKey(row) == lower) {
                result.add(row);
            }
        }
        return result;
    }
}
