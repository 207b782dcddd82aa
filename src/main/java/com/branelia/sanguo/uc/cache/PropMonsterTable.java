/*
 * Binds this BaseTable subclass to the prop_monster.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropMonsterTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_monster.csv";
    }
}
