/*
 * Base for result windows. show() inflates the banner layout, sets the banner background from the
 * subclass, adds the subclass's view to the container and puts it all in a new dialog without a
 * title. Each call to show() builds a new view and dialog, and dismiss() closes the last one;
 * before any show() it does nothing.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.app.GameActivity;
import com.branelia.sanguo.uc.config.GameContext;

/**
 * A result shown under a banner. The content is made in show(), after the subclass has set its
 * fields. A window closed by touch needs no button of its own.
 */
public abstract class ResultWindow {
    protected final GameActivity controller = GameContext.getActivity();
    protected ViewGroup container;
    protected View contentView;
    private final boolean closeOnTouch;
    private Dialog dialog;

    ResultWindow(boolean closeOnTouch) {
        this.closeOnTouch = closeOnTouch;
    }

    protected abstract View createView();

    protected abstract int getBackgroundResource();

    public void show() {
        View root = controller.inflate(R.layout.result_window);
        root.findViewById(R.id.resultBanner).setBackgroundResource(getBackgroundResource());
        container = (ViewGroup) root.findViewById(R.id.resultContainer);
        contentView = createView();
        container.addView(contentView);
        dialog = new Dialog(controller);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // With closeOnTouch set, a touch outside the dialog or a click anywhere on its root closes
        // it.
        if (closeOnTouch) {
            dialog.setCanceledOnTouchOutside(true);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
