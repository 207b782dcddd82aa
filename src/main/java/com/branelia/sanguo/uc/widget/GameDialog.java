/*
 * Wraps an Activity for alerts and toasts. showMessage and showResult only store a message and a
 * listener, and show() later posts a box with them. showDialog and showToast post their work to
 * the UI thread through runOnUiThread.
 */
package com.branelia.sanguo.uc.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.branelia.sanguo.uc.async.OnCompleteListener;

/**
 * Message boxes and toasts of one screen. showMessage/showResult set the text that show() puts up;
 * its listener runs when the box is closed. Safe to call from any thread.
 */
public final class GameDialog {
    private final Activity activity;
    private String message = "";
    private OnCompleteListener listener;

    public GameDialog(Activity activity) {
        this.activity = activity;
    }

    public void showMessage(String message, OnCompleteListener listener) {
        this.message = message;
        this.listener = listener;
    }

    public void showResult(String message) {
        // This also clears any listener set by an earlier showMessage.
        showMessage(message, null);
    }

    public void show() {
        showDialog(null, message, null, listener, true);
    }

    public void showDialog(final String title, final String message, final String detail,
            final OnCompleteListener listener, final boolean cancelable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A detail goes on its own line below the message. The OK button has no listener
                // of its own, so pressing it just closes the box, which still fires the dismiss
                // listener.
                AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title)
                        .setMessage(detail == null ? message : message + "\n" + detail)
                        .setCancelable(cancelable)
                        .setPositiveButton(android.R.string.ok, null);
                if (listener != null) {
                    // Dismissal covers every way the box closes, so the listener runs after OK,
                    // after a back press when cancelable, or after any other dismiss.
                    b.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            listener.onDone();
                        }
                    });
                }
                b.show();
            }
        });
    }

    public void showToast(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
