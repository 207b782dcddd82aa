/*
 * Caches the icon container, text views and chat button of one friend row between recycles.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

final class FriendHolder {
    ViewGroup iconLayout;
    TextView nameText;
    TextView levelText;
    TextView guildText;
    TextView countryText;
    Button chatButton;
}
