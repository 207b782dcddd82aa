/*
 * A BaseTable that reads prop_army_type.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropArmyTypeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_army_type.csv";
    }
}
