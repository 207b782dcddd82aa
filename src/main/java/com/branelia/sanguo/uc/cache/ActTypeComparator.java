/*
 * Orders ActType records by ascending type number; PropActType uses it to sort the types the
 * player has unlocked.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ActType;

import java.util.Comparator;

final class ActTypeComparator implements Comparator {
    ActTypeComparator(PropActType table) {
    }

    @Override
    public final int compare(Object a, Object b) {
        ActType a_ = (ActType) a;
        ActType b_ = (ActType) b;
        return a_.getType() - b_.getType();
    }
}
