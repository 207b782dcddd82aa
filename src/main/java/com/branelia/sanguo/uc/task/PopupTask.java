/*
 * Shows an information popup: start looks up the text for textId in the cached UI text table at
 * call time, not at construction, and passes it to GameContext's dialogs.
 */
package com.branelia.sanguo.uc.task;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.config.GameContext;

/**
 * Puts up the popup whose text is the UI text of the given id.
 */
public final class PopupTask {
    private final int textId;

    public PopupTask(int textId) {
        this.textId = textId;
    }

    public void start() {
        GameContext.getDialogs().showDialog(null, CacheManager.propUiTextTable.getText(textId), null,
                null, true);
    }
}
