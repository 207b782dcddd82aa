/*
 * Honor rows found by the numbers in their first two columns: find(3, 1) returns the row starting
 * "3, 1".
 */
package com.branelia.sanguo.uc.cache;

/**
 * Honor rank rows by rank type and position.
 */
public final class PropHonorTable extends KeyedTable {
    @Override
    public long getLowerKey(Object value) {
        return column(value, 0);
    }

    @Override
    public long getUpperKey(Object value) {
        return column(value, 1);
    }

    @Override
    public String getFileName() {
        return "prop_honor.csv";
    }
}
