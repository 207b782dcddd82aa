/*
 * A BaseTable that reads prop_color.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropColorTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_color.csv";
    }
}
