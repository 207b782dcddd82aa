/*
 * Caches the icon, text views and state image of one fief search row between recycles.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class SearchFiefHolder {
    ImageView icon;
    TextView scaleNameText;
    TextView nameText;
    TextView lordText;
    TextView troopText;
    ImageView fiefStateIcon;
}
