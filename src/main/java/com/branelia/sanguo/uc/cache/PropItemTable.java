/*
 * A BaseTable that reads prop_item.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropItemTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_item.csv";
    }
}
