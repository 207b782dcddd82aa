/*
 * Binds this BaseTable subclass to the prop_npc.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropNpcTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_npc.csv";
    }
}
