/*
 * Runs one blocking server call on a fresh thread behind a modal progress dialog, then hands the
 * outcome back to the UI thread. Subclasses supply the title, message, request and success step,
 * and start drives them in that order: title and message when the spinner opens, doRequest on the
 * worker, then onSuccess or an error dialog.
 */
package com.branelia.sanguo.uc.task;

import android.app.ProgressDialog;

import com.branelia.sanguo.uc.app.GameActivity;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.widget.GameDialog;

/**
 * One server request behind a progress dialog: doRequest runs off the UI thread, then onSuccess
 * runs on it, or the GameException's message is shown.
 */
public abstract class BackgroundTask {
    /**
     * Both are taken when the task is built, so the task reports to whichever activity GameContext
     * held at construction, even if start is called later.
     */
    protected final GameActivity controller = GameContext.getActivity();
    protected final GameDialog dialog = new GameDialog(controller);

    protected abstract String getTitle();

    protected abstract String getMessage();

    protected abstract void doRequest() throws GameException;

    protected abstract void onSuccess();

    public void start() {
        // Indeterminate and not cancelable, so the user waits until the worker's UI runnable
        // dismisses it.
        final ProgressDialog progress = ProgressDialog.show(controller, getTitle(), getMessage(),
                true, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                GameException error = null;
                try {
                    // Only GameException is caught; it is carried to the UI thread rather than
                    // shown from this worker, since dialogs must be touched on the UI thread.
                    doRequest();
                } catch (GameException e) {
                    error = e;
                }
                // A final copy, so the anonymous runnable below can capture it.
                final GameException failure = error;
                controller.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed first on both paths, so neither the success step nor the error
                        // dialog sits under the spinner.
                        progress.dismiss();
                        if (failure == null) {
                            onSuccess();
                        } else {
                            dialog.showDialog(getTitle(), failure.getErrorMessage(), null, null, true);
                        }
                    }
                });
            }
        }).start();
    }
}
