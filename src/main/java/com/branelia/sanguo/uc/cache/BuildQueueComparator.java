/*
 * Orders build queue entries by ascending status; both arguments must be BuildQueueEntry objects,
 * or the casts throw ClassCastException.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.model.BuildQueueEntry;

import java.util.Comparator;

final class BuildQueueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        BuildQueueEntry a_ = (BuildQueueEntry) a;
        BuildQueueEntry b_ = (BuildQueueEntry) b;
        // Ascending by status.
        return a_.getStatus() - b_.getStatus();
    }
}
