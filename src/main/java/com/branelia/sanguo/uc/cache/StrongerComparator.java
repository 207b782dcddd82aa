/*
 * Orders Stronger entries by ascending index by subtracting one index from the other. PropStronger
 * uses it to sort one group's copies.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Stronger;

import java.util.Comparator;

final class StrongerComparator implements Comparator {
    StrongerComparator(PropStronger prop) {
    }

    @Override
    public final int compare(Object a, Object b) {
        Stronger b_ = (Stronger) a;
        Stronger c = (Stronger) b;
        return b_.getIndex() - c.getIndex();
    }
}
