/*
 * A window showing a friend's card. The constructor wires button 0 to close the window and open a
 * chat with the friend, and button 1 to close it and open the black list confirmation for the same
 * entry. onInit runs on every show and fills the card from the entry: icon, name, level, guild,
 * country and VIP badge. It then calls the base onInit, which sets the title and builds the
 * dialog. The card reuses the black list confirmation's layout.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.FriendEntry;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.IconUtil;
import com.branelia.sanguo.uc.util.ImageUtil;
import com.branelia.sanguo.uc.util.ViewUtil;
import com.branelia.sanguo.uc.widget.AlertWindow;

/** A friend's card: chat with them, or put them on the black list. */
public final class FriendDetailDialog extends AlertWindow {
    private final FriendEntry entry;

    public FriendDetailDialog(final FriendEntry entry) {
        super("");
        // The entry is kept in a field because createView runs inside super(), before this line,
        // so the card can only be filled later, in onInit.
        this.entry = entry;
        final CityRef user = entry.getCity();
        setButton(0, controller.getString(R.string.chat), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                controller.openChat(user);
            }
        });
        setButton(1, controller.getString(R.string.black_list), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new BlackListConfirmWindow(entry).show();
            }
        });
    }

    @Override
    protected View createView() {
        return controller.inflate(R.layout.alert_add_black_list_confirm, container, false);
    }

    @Override
    public void onInit() {
        CityRef user = entry.getCity();
        ImageUtil.setUserIcon(content, user);
        ViewUtil.setChildText(content, R.id.name, user.getName());
        ViewUtil.setChildText(content, R.id.level, user.getLevel());
        // A friend with no guild or no country shows an empty text.
        ViewUtil.setChildText(content, R.id.guild, entry.getGuild() == null ? "" : entry.getGuild().getName());
        ViewUtil.setChildText(content, R.id.country, entry.getCountry() == null ? "" : entry.getCountry().getName());
        // the VIP badge as BlackListConfirmWindow shows it
        TextView vipLevelView = (TextView) content.findViewById(R.id.vipLevel);
        // Level 3 shows the icon in colour and the text VIP3; level 0 greys the icon and hides the
        // text.
        if (user.getVip().getLevel() > 0) {
            IconUtil.setNormal((ImageView) content.findViewById(R.id.vipIcon));
            ViewUtil.show(vipLevelView);
            ViewUtil.setRichText(vipLevelView, CsvReader.formatVipLevel(user.getVip().getLevel()));
        } else {
            IconUtil.setGray((ImageView) content.findViewById(R.id.vipIcon));
            ViewUtil.hide(vipLevelView);
        }
        // This comes last so the card is filled before the base builds or reuses the dialog.
        super.onInit();
    }
}
