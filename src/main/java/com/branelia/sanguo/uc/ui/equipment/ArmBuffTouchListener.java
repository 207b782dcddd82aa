/*
 * Touch handler for buff icons in the troop tip. A press puts the name from the icon's ArmBuffInfo
 * tag into the descBuff text, and the release or cancel puts the earlier text back. The saved
 * field holds that earlier text between the two events, so one listener follows one press at a
 * time.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.battle.ArmBuffInfo;
import com.branelia.sanguo.uc.util.ViewUtil;

/** While a buff is held, the description line names it in place of the troop. */
final class ArmBuffTouchListener implements View.OnTouchListener {
    final TroopDetailTip owner;
    private CharSequence saved;

    ArmBuffTouchListener(TroopDetailTip owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        TextView desc = (TextView) v.getRootView().findViewById(R.id.descBuff);
        // The tag must be an ArmBuffInfo or null; anything else fails the cast.
        ArmBuffInfo info = (ArmBuffInfo) v.getTag();
        if (e.getAction() == MotionEvent.ACTION_DOWN && info != null) {
            saved = desc.getText();
            ViewUtil.setText(desc, info.getName());
        } else if ((e.getAction() == MotionEvent.ACTION_UP
                || e.getAction() == MotionEvent.ACTION_CANCEL) && saved != null) {
            desc.setText(saved);
            saved = null;
        }
        // Returning true keeps the gesture's later events coming to this listener, which is what
        // lets the up or cancel event arrive.
        return true;
    }
}
