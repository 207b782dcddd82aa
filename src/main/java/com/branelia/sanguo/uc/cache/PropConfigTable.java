/*
 * Looks up game settings by the numbers in their first two columns and reads the third column
 * through parseNumber.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Game settings by group and entry: group, entry, value.
 */
public final class PropConfigTable extends KeyedTable {
    @Override
    public long getLowerKey(Object value) {
        return column(value, 0);
    }

    @Override
    public long getUpperKey(Object value) {
        return column(value, 1);
    }

    /**
     * 0 when the table has no such entry.
     */
    public int getInt(int group, int entry) {
        String[] row = (String[]) find(group, entry);
        // A missing entry and a stored 0 both give 0, so callers cannot tell them apart.
        return row == null ? 0 : CsvReader.parseNumber(row[2]);
    }

    @Override
    public String getFileName() {
        return "prop_config.csv";
    }
}
