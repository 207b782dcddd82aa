/*
 * Caches the text views of one equipment replace row between recycles.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.widget.TextView;

final class EquipmentReplaceHolder {
    TextView nameText;
    TextView stateText;
    TextView effectText;
    TextView propertiesText;
    TextView stoneNameText;
}
