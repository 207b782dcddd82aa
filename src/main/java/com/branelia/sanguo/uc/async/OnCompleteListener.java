/*
 * A single callback with no arguments, so callers get neither a result nor an error through it.
 */
package com.branelia.sanguo.uc.async;

/** Called once a job or a dialog is done. */
public interface OnCompleteListener {
    void onDone();
}
