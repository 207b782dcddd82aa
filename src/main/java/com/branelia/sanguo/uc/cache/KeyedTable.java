/*
 * find builds the same "lower:upper" string that ListTable.toKey gives each row, so the two
 * formats must change together.
 */
package com.branelia.sanguo.uc.cache;

/**
 * A list table whose rows are also found by both keys; a later row with the same two keys
 * replaces the earlier one for find.
 */
public abstract class KeyedTable extends ListTable {
    /**
     * Null when no row has these keys.
     */
    public Object find(long lower, long upper) {
        return items.get(lower + ":" + upper);
    }

    public boolean contains(long lower, long upper) {
        return find(lower, upper) != null;
    }
}
