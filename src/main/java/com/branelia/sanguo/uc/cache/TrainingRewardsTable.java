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

        List r = findAll(level);
        if (!CollectionUtil.isEmpty(r)) {
            // findAll's result is copied into a new list, so filtering below never touches the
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
        // item id and amount in findAll order.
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
    public Object parseRow(String line) {
        TrainingReward tReward = new TrainingReward();
        StringBuilder sb = new StringBuilder(line);
        tReward.setLevel(CsvReader.nextInt(sb));
        tReward.setType(CsvReader.nextInt(sb));
        tReward.setItemId(CsvReader.nextInt(sb));
        tReward.setAmount(CsvReader.nextInt(sb));
        tReward.setEnabled(CsvReader.nextInt(sb));
        return tReward;
    }

    @Override
    public String getFileName() {
        return "training_rewards.csv";
    }

    @Override
    public long getPrimaryKey(Object item) {
        // Rows are keyed by level, so findAll(level) returns every reward row for that level.
        return ((TrainingReward) item).getLevel();
    }

    @Override
    public long getSecondaryKey(Object item) {
        // The secondary key combines type and item id.
        return composeKey(((TrainingReward) item).getType(),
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
