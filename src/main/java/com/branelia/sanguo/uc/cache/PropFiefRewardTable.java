/*
 * A BaseTable that reads prop_fief_reward.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropFiefRewardTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_fief_reward.csv";
    }
}
