/*
 * Binds this BaseTable subclass to the prop_map.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropMapTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_map.csv";
    }
}
