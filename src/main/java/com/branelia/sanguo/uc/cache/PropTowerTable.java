/*
 * Binds this BaseTable subclass to the prop_tower.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropTowerTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_tower.csv";
    }
}
