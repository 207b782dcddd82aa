/*
 * Binds this BaseTable subclass to the prop_soldier.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropSoldierTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_soldier.csv";
    }
}
