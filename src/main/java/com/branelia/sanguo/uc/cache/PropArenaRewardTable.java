/*
 * A BaseTable that reads prop_arena_reward.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropArenaRewardTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_arena_reward.csv";
    }
}
