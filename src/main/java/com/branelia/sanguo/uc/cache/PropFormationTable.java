/*
 * A BaseTable that reads prop_formation.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropFormationTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_formation.csv";
    }
}
