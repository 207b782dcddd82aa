/*
 * Caches the image and count views of one gamble wheel cell.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GambleHolder {
    ImageView icon;
    TextView countText;
}
