/*
 * Sorts CityRef objects by ascending id; any other argument type makes the casts throw
 * ClassCastException.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CityRef;

import java.util.Comparator;

final class CityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        CityRef a_ = (CityRef) a;
        CityRef b_ = (CityRef) b;
        // Ascending by id.
        return a_.getId().intValue() - b_.getId().intValue();
    }
}
