/*
 * A BaseTable that reads prop_event.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropEventTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_event.csv";
    }
}
