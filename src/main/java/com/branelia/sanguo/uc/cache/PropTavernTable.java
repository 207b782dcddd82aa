/*
 * Binds this BaseTable subclass to the prop_tavern.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropTavernTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_tavern.csv";
    }
}
