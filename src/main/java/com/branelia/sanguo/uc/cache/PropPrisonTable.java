/*
 * Binds this BaseTable subclass to the prop_prison.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropPrisonTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_prison.csv";
    }
}
