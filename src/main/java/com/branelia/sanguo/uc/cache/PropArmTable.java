/*
 * A BaseTable that reads prop_arm.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropArmTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_arm.csv";
    }
}
