/*
 * Holds the stationed UnitCount objects and an int reward rate; it is built from a PlayerProto or
 * starts empty with rate 0. apply checks every reward against every unit. Each unit whose type id
 * equals a reward's id has its count raised in place. apply never reads the reward rate.
 */
package com.branelia.sanguo.uc.model;

import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.battle.UnitCount;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.PlayerProto;
import com.branelia.sanguo.uc.message.UnitCountProto;
import com.branelia.sanguo.uc.protocol.RewardItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The player's map: the units stationed on it and the rate its rewards are multiplied by.
 */
public final class MapInfo {
    private final List units;
    private final int rewardRate;

    public MapInfo() {
        this(new ArrayList(), 0);
    }

    public MapInfo(List units, int rewardRate) {
        this.units = units;
        this.rewardRate = rewardRate;
    }

    public static MapInfo fromMessage(PlayerProto player) throws GameException {
        List units = new ArrayList();
        for (Iterator it = player.getUnits().iterator(); it.hasNext();) {
            units.add(UnitCount.fromProto((UnitCountProto) it.next()));
        }
        return new MapInfo(units, player.getRewardRate().intValue());
    }

    /**
     * A reward whose id is the type of a stationed unit adds its count to that unit.
     */
    public void apply(TrainingRewardList rewards) {
        for (Iterator it = rewards.getItems().iterator(); it.hasNext();) {
            RewardItem reward = (RewardItem) it.next();
            // Every unit with a matching type is raised, not just the first; a reward that matches
            // no unit is dropped and never added as a new unit.
            for (Iterator u = units.iterator(); u.hasNext();) {
                UnitCount unit = (UnitCount) u.next();
                if (unit.getTypeId() == reward.getId()) {
                    // Example: a unit of type 5 with count 10 and a reward with id 5 and count 3
                    // ends with count 13, with no rate applied.
                    unit.setCount(unit.getCount() + reward.getCount());
                }
            }
        }
    }

    public List getUnits() {
        return units;
    }

    public int getRewardRate() {
        return rewardRate;
    }
}
