/*
 * Orders TroopDesc objects by ascending id by returning the difference of the two ids.
 * PropTroopDesc uses it in getAllSorted.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TroopDesc;

import java.util.Comparator;

final class TroopDescComparator implements Comparator {
    TroopDescComparator(PropTroopDesc prop) {
    }

    @Override
    public final int compare(Object a, Object b) {
        TroopDesc a_ = (TroopDesc) a;
        TroopDesc b_ = (TroopDesc) b;
        return a_.getId() - b_.getId();
    }
}
