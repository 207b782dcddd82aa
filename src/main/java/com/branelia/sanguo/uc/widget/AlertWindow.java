/*
 * Base for modal windows. The constructor inflates the frame and adds the subclass's content,
 * setButton shows and wires either of two buttons, and show() runs onInit before showing. onInit
 * sets the title, hiding it when empty, and builds the dialog only on its first run, so later
 * shows reuse the same dialog and view. dismiss() before the first show() does nothing.
 */
package com.branelia.sanguo.uc.widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.app.GameActivity;
import com.branelia.sanguo.uc.config.GameContext;

/**
 * A window over the screen: a title, the subclass's content and up to two buttons. The content is
 * made in the constructor, so subclasses can look up its views right after super().
 */
public abstract class AlertWindow {
    /**
     * setButton's index picks from this array, so only 0 and 1 are valid.
     */
    private static final int[] BUTTON_IDS = { R.id.button0, R.id.button1 };

    protected final GameActivity controller = GameContext.getActivity();
    /** the whole window: title, container and buttons */
    protected final View rootView;
    protected final ViewGroup container;
    protected final View content;
    /**
     * A shared listener that subclasses can pass to setButton so that a button just closes the
     * window.
     */
    protected final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private final String title;
    private final int theme;
    private final boolean cancelOnTouchOutside;
    private Dialog dialog;

    public AlertWindow(String title) {
        this(title, 0, false);
    }

    public AlertWindow(String title, int theme) {
        this(title, theme, false);
    }

    public AlertWindow(String title, int theme, boolean cancelOnTouchOutside) {
        this.title = title;
        this.theme = theme;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        rootView = controller.inflate(R.layout.alert_window);
        container = (ViewGroup) rootView.findViewById(R.id.alertContainer);
        // createView runs inside this constructor, before any subclass field is assigned, so it
        // must not read those fields; filling the content belongs in onInit.
        content = createView();
        container.addView(content);
    }

    protected abstract View createView();

    /**
     * text must not be null, since its length is read.
     */
    public void setButton(int index, String text, View.OnClickListener listener) {
        Button b = (Button) rootView.findViewById(BUTTON_IDS[index]);
        // an empty label keeps the layout's word
        if (text.length() > 0) {
            b.setText(text);
        }
        b.setOnClickListener(listener);
        b.setVisibility(View.VISIBLE);
    }

    public void onInit() {
        TextView titleView = (TextView) rootView.findViewById(R.id.alertTitle);
        titleView.setText(title);
        titleView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        if (dialog == null) {
            // A theme of 0 gives the Dialog's default theme.
            dialog = new Dialog(controller, theme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
    }

    public void show() {
        onInit();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
