/*
 * A BaseTable that reads prop_drop.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropDropTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_drop.csv";
    }
}
