/*
 * A BaseTable that reads prop_arm_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropArmLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_arm_level.csv";
    }
}
