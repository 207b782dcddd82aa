/*
 * Immutable tree node made of an id, a done flag and a list of child milestones, which
 * getMilestone searches.
 */
package com.branelia.sanguo.uc.model;

import java.util.List;

/**
 * A step of a subsystem's progress. A subsystem is itself a milestone whose steps are its
 * milestones.
 */
public final class Milestone {
    private final int id;
    private final boolean done;
    private final List milestones;

    public Milestone(int id, boolean done, List milestones) {
        this.id = id;
        this.done = done;
        this.milestones = milestones;
    }

    public int getId() {
        return id;
    }

    public boolean isDone() {
        return done;
    }

    /**
     * Null when this subsystem has no step with that id.
     */
    public Milestone getMilestone(int id) {
        // Linear search that returns the first child with the id, so later duplicates are never
        // reached; the list must not be null and must hold only Milestone objects, or the cast
        // fails.
        for (Object m : milestones) {
            if (((Milestone) m).id == id) {
                return (Milestone) m;
            }
        }
        return null;
    }
}
