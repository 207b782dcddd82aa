/*
 * Binds this BaseTable subclass to the prop_pay.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropPayTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_pay.csv";
    }
}
