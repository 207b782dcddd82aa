/*
 * Mutable task state keyed by template id. getTemplate resolves the id through the quest cache on
 * every call. equals and hashCode look only at templateId, so sets and maps treat two entries with
 * the same template as one.
 */
package com.branelia.sanguo.uc.model;

import com.branelia.sanguo.uc.battle.Quest;
import com.branelia.sanguo.uc.cache.CacheManager;

/**
 * One of the player's tasks: its quest template, progress and state.
 */
public final class TaskEntry {
    private int templateId;
    private int progress;
    private boolean active;
    private boolean done;

    /**
     * The quest row of the template; null when the quest table has none.
     */
    public Quest getTemplate() {
        // Looked up on each call and not cached, so a template id with no row gives null every
        // time.
        return (Quest) CacheManager.propQuest.find(templateId);
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Done: the task's goal is reached and its reward waits.
     */
    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * Equal by template, so a change from the server replaces the session's task.
     */
    @Override
    public boolean equals(Object other) {
        // Progress, active and done are ignored: entries for template 7 with progress 2 and
        // progress 9 are equal.
        return other instanceof TaskEntry && ((TaskEntry) other).templateId == templateId;
    }

    @Override
    public int hashCode() {
        // Returning the template id keeps hashCode consistent with equals, which compares only
        // that field.
        return templateId;
    }
}
