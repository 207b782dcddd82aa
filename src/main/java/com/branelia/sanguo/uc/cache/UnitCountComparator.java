/*
 * Orders UnitCount objects by type id for sorting; any other argument type makes the casts throw
 * ClassCastException.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.UnitCount;

import java.util.Comparator;

final class UnitCountComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        UnitCount a_ = (UnitCount) a;
        UnitCount b_ = (UnitCount) b;
        // Ascending by type id.
        return a_.getTypeId() - b_.getTypeId();
    }
}
