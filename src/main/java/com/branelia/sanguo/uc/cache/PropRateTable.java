/*
 * Binds this BaseTable subclass to the prop_rate.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropRateTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_rate.csv";
    }
}
