/*
 * Caches the icon and text views of one stone row between recycles.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class EquipmentStoneHolder {
    ImageView icon;
    TextView nameText;
    TextView stateText;
    TextView descText;
}
