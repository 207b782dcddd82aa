/*
 * Binds this BaseTable subclass to the prop_reward.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropRewardTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_reward.csv";
    }
}
