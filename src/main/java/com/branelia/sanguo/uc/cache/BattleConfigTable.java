/*
 * Battle configuration rows found by the numbers in their first two columns: a row "2, 15, ..." is
 * found by find(2, 15).
 */
package com.branelia.sanguo.uc.cache;

/**
 * Battle configurations by type and id.
 */
public final class BattleConfigTable extends KeyedTable {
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
        return "battle_config.csv";
    }
}
