/*
 * A BaseTable that reads prop_fief_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropFiefLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_fief_level.csv";
    }
}
