/*
 * A BaseTable that reads prop_activity.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropActivityTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_activity.csv";
    }
}
