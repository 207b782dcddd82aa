/*
 * Turns a list of treasure ids into their rows from CacheManager.propTreasureTable, building a new
 * list on every call.
 */
package com.branelia.sanguo.uc.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Looks treasures up in propTreasureTable; it holds nothing of its own, so it needs no load.
 */
public final class TreasureCache {
    /**
     * The treasures of the ids the table holds, in the order of the ids; unknown ids are left out.
     */
    public List getTreasures(List ids) {
        List result = new ArrayList();
        for (Iterator it = ids.iterator(); it.hasNext();) {
            // Each id goes to find unchanged, so it has to equal the key toKey builds from getId;
            // a repeated id yields a repeated entry.
            Object treasure = CacheManager.propTreasureTable.find(it.next());
            if (treasure != null) {
                result.add(treasure);
            }
        }
        return result;
    }
}
