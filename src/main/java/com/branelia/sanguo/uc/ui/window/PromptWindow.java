/*
 * A prompt window with no title. Its content is a bare TextView, its one button keeps the layout's
 * label and closes the window, and open() simply shows it.
 */
package com.branelia.sanguo.uc.ui.window;

import android.view.View;
import android.widget.TextView;

import com.branelia.sanguo.uc.widget.AlertWindow;

/** A short prompt with one button that closes it. */
public final class PromptWindow extends AlertWindow {

    public PromptWindow() {
        super("");
        setButton(0, "", closeListener);
    }

    @Override
    protected View createView() {
        return new TextView(controller);
    }

    public void open() {
        show();
    }
}
