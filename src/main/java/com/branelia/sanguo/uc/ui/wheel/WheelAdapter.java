/*
 * Subclasses supply a wheel's cell count and build or refill each cell view by index.
 */
package com.branelia.sanguo.uc.ui.wheel;

import android.view.View;

/** The cells of a wheel: how many, and the view of each, reusing convertView when given. */
public abstract class WheelAdapter {
    public abstract int getCount();

    public abstract View getItemView(int index, View convertView);
}
