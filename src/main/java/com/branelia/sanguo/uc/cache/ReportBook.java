/*
 * Gathers detail entries from user-data replies into one list and answers queries over it: update
 * applies incoming changes, getByTroop pairs one troop's entries with their skill-table rows, and
 * the reward methods flatten entry bonuses into a RewardList. Every query builds new result
 * objects, and the details list itself is never handed out.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.BonusInfo;
import com.branelia.sanguo.uc.battle.DetailInfo;
import com.branelia.sanguo.uc.battle.EquipChange;
import com.branelia.sanguo.uc.battle.ReportItem;
import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.protocol.RewardItem;
import com.branelia.sanguo.uc.protocol.RewardList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The detail section of the user data: each entry is a tech (a skill table row) researched for a
 * troop up to a level, with the rewards (type, id, count) that it brought.
 */
public final class ReportBook {
    private final List details = new ArrayList();

    /**
     * Result holder for getByTroop, which fills the private list directly; getReports hands out
     * that live list, not a copy.
     */
    public static final class TroopReports {
        private final List reports = new ArrayList();

        public List getReports() {
            return reports;
        }
    }

    public void update(UserData userData) {
        if (userData.details != null) {
            for (EquipChange change : userData.details) {
                if (change.getValue() != null) {
                    change.applyTo(details);
                }
            }
        }
    }

    /**
     * Never null; a tech missing from the skill table is left out.
     */
    public TroopReports getByTroop(int troopId) {
        TroopReports result = new TroopReports();
        for (Iterator it = details.iterator(); it.hasNext();) {
            DetailInfo detail = (DetailInfo) it.next();
            // The skill lookup runs before the troop test, so every entry costs one table lookup
            // even when its type does not match.
            SkillInfo tech = (SkillInfo) CacheManager.skillInfoTable.find(detail.getTemplateId());
            if (detail.getType() == troopId && tech != null) {
                result.reports.add(new ReportItem(tech, detail.getLevel()));
            }
        }
        return result;
    }

    /**
     * Null when no entry brought a reward.
     */
    public RewardList getRewards() {
        return rewardsOf(-1);
    }

    /**
     * The rewards of the entries of this map's template; null when there are none.
     */
    public RewardList getMapRewards(int mapId) {
        return rewardsOf(mapId);
    }

    private RewardList rewardsOf(int templateId) {
        List items = new ArrayList();
        for (Iterator it = details.iterator(); it.hasNext();) {
            DetailInfo detail = (DetailInfo) it.next();
            // A negative templateId selects every entry, so getMapRewards with a negative mapId
            // returns the same as getRewards. Example: entries with templates 5 and 7, each with
            // one bonus, give one item for rewardsOf(5) and two for rewardsOf(-1).
            if (templateId < 0 || detail.getTemplateId() == templateId) {
                for (Iterator b = detail.getBonuses().iterator(); b.hasNext();) {
                    BonusInfo bonus = (BonusInfo) b.next();
                    // Each bonus becomes one RewardItem with first as type, second as id and third
                    // as count, in entry order and then bonus order.
                    items.add(new RewardItem().setType(bonus.getFirst()).setId(bonus.getSecond())
                            .setCount(bonus.getThird()));
                }
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        RewardList list = new RewardList();
        list.setItems(items);
        return list;
    }
}
