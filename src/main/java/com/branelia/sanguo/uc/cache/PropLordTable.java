/*
 * Binds this BaseTable subclass to the prop_lord.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropLordTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_lord.csv";
    }
}
