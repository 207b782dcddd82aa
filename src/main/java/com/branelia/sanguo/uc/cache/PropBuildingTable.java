/*
 * A BaseTable that reads prop_building.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropBuildingTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_building.csv";
    }
}
