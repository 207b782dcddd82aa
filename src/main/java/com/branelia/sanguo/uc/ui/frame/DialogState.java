/*
 * One static flag, shared by every screen, that starts as true.
 */
package com.branelia.sanguo.uc.ui.frame;

/** Whether the one-time prompt after a first equipment change is still to be shown. */
public final class DialogState {
    public static boolean pending = true;
}
