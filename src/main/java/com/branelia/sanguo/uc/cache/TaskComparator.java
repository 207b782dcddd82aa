/*
 * Orders TaskEntry objects by template id for sorting; any other argument type makes the casts
 * throw ClassCastException.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.model.TaskEntry;

import java.util.Comparator;

final class TaskComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        TaskEntry a_ = (TaskEntry) a;
        TaskEntry b_ = (TaskEntry) b;
        // Ascending by template id.
        return a_.getTemplateId() - b_.getTemplateId();
    }
}
