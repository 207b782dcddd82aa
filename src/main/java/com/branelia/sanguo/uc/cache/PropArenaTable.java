/*
 * A BaseTable that reads prop_arena.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropArenaTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_arena.csv";
    }
}
