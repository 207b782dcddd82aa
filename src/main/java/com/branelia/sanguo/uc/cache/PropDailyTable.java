/*
 * A BaseTable that reads prop_daily.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropDailyTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_daily.csv";
    }
}
