/*
 * A BaseTable that reads prop_help.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropHelpTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_help.csv";
    }
}
