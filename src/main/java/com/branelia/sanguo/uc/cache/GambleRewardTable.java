/*
 * Parses each line of gamble_reward.csv into a GambleReward and keys it by the reward's id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.GambleReward;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Wheel rewards by id: id, icon.
 */
public final class GambleRewardTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((GambleReward) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        GambleReward reward = new GambleReward();
        // The reads run on one builder in column order, so their order must follow the file's
        // columns.
        reward.setId(CsvReader.readInt(sb));
        reward.setIcon(CsvReader.readString(sb));
        return reward;
    }

    @Override
    public String getFileName() {
        return "gamble_reward.csv";
    }
}
