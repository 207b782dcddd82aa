/*
 * A BaseTable that reads prop_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_level.csv";
    }
}
