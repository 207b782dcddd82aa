package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TrainingReward;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.util.CollectionUtil;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;
import java.util.List;

public final class TrainingRewardsTable extends ListTable {
    /**
     * Never returns null. The list is empty when the level has no rows or none of them is enabled.
     */
    private List listRewards(int level) {
        List reward = new ArrayList();
        List rewards = new ArrayList();

        List r = getList(level);
        if (!CollectionUtil.isEmpty(r)) {
            // getList's result is copied into a new list, so filtering below never touches the
            // list the table returned.
            rewards.addAll(r);
        }

        if (!CollectionUtil.isEmpty(rewards)) {
            for (TrainingReward r1 : (List<TrainingReward>) rewards) {
                if (r1.isEnabled()) {
                    reward.add(r1);
                }
            }
            return reward;
        } else {
            return reward;
        }
    }

    public TrainingRewardList getRewards(int level) {
        // Always returns a list object, empty when nothing is enabled. Rewards are added as type,
        // item id and amount in getList order.
        TrainingRewardList rewardList = new TrainingRewardList();
        List list = listRewards(level);
        if (!CollectionUtil.isEmpty(list)) {
            for (TrainingReward reward : (List<TrainingReward>) list) {
                rewardList
                        .add(reward.getType(), reward.getItemId(), reward.getAmount());
            }
            return rewardList;
        } else {
            return rewardList;
        }
    }

    @Override
    public Object parse(String line) {
        TrainingReward tReward = new TrainingReward();
        StringBuilder sb = new StringBuilder(line);
        tReward.setLevel(CsvReader.readInt(sb));
        tReward.setType(CsvReader.readInt(sb));
        tReward.setItemId(CsvReader.readInt(sb));
        tReward.setAmount(CsvReader.readInt(sb));
        tReward.setEnabled(CsvReader.readInt(sb));
        return tReward;
    }

    @Override
    public String getFileName() {
        return "training_rewards.csv";
    }

    @Override
    public long getLowerKey(Object item) {
        // Rows are keyed by level, so getList(level) returns every reward row for that level.
        return ((TrainingReward) item).getLevel();
    }

    @Override
    public long getUpperKey(Object item) {
        // The secondary key combines type and item id.
        return combineKey(((TrainingReward) item).getType(),
                ((TrainingReward) item).getItemId());
    }
    
    /**
     * Counts only enabled rows, so a level whose rows are all disabled returns false.
     */
    public boolean hasRewards(int level){
        List list = listRewards(level);
        return !CollectionUtil.isEmpty(list);
    }
}
