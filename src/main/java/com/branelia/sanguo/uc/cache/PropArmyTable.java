/*
 * A BaseTable that reads prop_army.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropArmyTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_army.csv";
    }
}
