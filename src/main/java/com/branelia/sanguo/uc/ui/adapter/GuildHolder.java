/*
 * Holds the views of one guild row together, for a row adapter to fill.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

final class GuildHolder {
    ViewGroup iconLayout;
    TextView nameText;
    TextView memberCountText;
    TextView leaderText;
    Button applyButton;
}
