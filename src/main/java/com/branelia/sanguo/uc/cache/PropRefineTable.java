/*
 * Binds this BaseTable subclass to the prop_refine.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropRefineTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_refine.csv";
    }
}
