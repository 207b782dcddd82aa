/*
 * A BaseTable that reads prop_dungeon.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropDungeonTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_dungeon.csv";
    }
}
