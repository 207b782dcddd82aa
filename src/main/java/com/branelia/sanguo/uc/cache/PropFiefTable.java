/*
 * A BaseTable that reads prop_fief.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropFiefTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_fief.csv";
    }
}
