/*
 * Static helpers that load icon views through ImageViewLoader at ImageSizes and set the matching
 * grey state, tag label or gem button. Each assumes the given layout holds the child ids it looks
 * up.
 */
package com.branelia.sanguo.uc.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.branelia.sanguo.uc.ImageSizes;
import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.async.ImageViewLoader;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.Hero;
import com.branelia.sanguo.uc.ui.equipment.EquipmentStoneUpgradeWindow;

/** Icons inside a layout: its child "icon", and "tag" for a label over a player's icon. */
public final class ImageUtil {

    public static void setEquipmentIcon(View layout, byte style, EquipmentInfo equipment, boolean gray) {
        ImageView icon = (ImageView) layout.findViewById(R.id.icon);
        new ImageViewLoader(equipment.getTemplate().getIcon(), icon, ImageSizes.width, ImageSizes.height);
        // Both branches set the filter, so a reused view does not keep the grey of an earlier
        // item.
        if (gray) {
            IconUtil.setGray(icon);
        } else {
            IconUtil.setNormal(icon);
        }
    }

    public static void setUserIcon(View layout, CityRef user) {
        new ImageViewLoader(user.getIcon(), layout.findViewById(R.id.icon), ImageSizes.width,
                ImageSizes.height);
        // The tag is hidden here so a reused layout loses any earlier label; setUserIconWithTag
        // shows it again afterwards.
        ViewUtil.hideChild(layout, R.id.tag);
    }

    public static void setUserIconWithTag(View layout, CityRef user, String tag) {
        setUserIcon(layout, user);
        ViewUtil.showChild(layout, R.id.tag);
        ViewUtil.setChildText(layout, R.id.tag, tag);
    }

    /** The detail window's second button upgrades the equipment's gem, when it has one. */
    public static void setEquipmentButtons(View root, Hero hero, final EquipmentInfo equipment) {
        Button b = (Button) root.findViewById(R.id.button1);
        // Without a valid gem the button is hidden, and the method returns before any listener is
        // set.
        if (!equipment.hasValidGem()) {
            ViewUtil.hide(b);
            return;
        }
        ViewUtil.show(b);
        b.setText(R.string.stone_upgrade);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click opens a new upgrade window for this equipment, with null as its
                // second argument.
                new EquipmentStoneUpgradeWindow(equipment, null).show();
            }
        });
    }
}
