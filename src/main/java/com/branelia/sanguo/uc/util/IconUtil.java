/*
 * Greying sets a colour filter with zero saturation, and setNormal clears any filter, so the two
 * can switch the same view back and forth.
 */
package com.branelia.sanguo.uc.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/** An icon in its colours, or greyed out. */
public final class IconUtil {

    public static void setNormal(ImageView v) {
        v.clearColorFilter();
    }

    public static void setGray(ImageView v) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        v.setColorFilter(new ColorMatrixColorFilter(m));
    }
}
