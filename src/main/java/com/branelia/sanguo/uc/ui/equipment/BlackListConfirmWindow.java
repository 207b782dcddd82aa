/*
 * Shows a confirmation dialog about another player before adding them to the block list, and
 * starts an AddBlackListTask for that player's city record when the first button is pressed. The
 * constructor keeps the target entry and its city, looks up the icon, VIP icon and VIP level views
 * in content, and wires the two buttons. onInit then fills name, level, guild, country, id and the
 * VIP badge from the entry and its city. It calls the base class's onInit only after all of these
 * are filled.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.View;
import android.view.ViewGroup;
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

public final class BlackListConfirmWindow extends AlertWindow implements View.OnClickListener {
    private ViewGroup iconLayout;
    private TextView vipLevelView;
    private ImageView vipIcon;
    
    private FriendEntry target;
    /**
     * City record of the target: the source of every user detail shown and the player handed to
     * the block request.
     */
    private CityRef user;
    
    public BlackListConfirmWindow(FriendEntry target){
        super("");
        this.target = target;
        this.user = target.getCity();
        
        this.iconLayout = (ViewGroup)content.findViewById(R.id.iconLayout);
        vipIcon = (ImageView)content.findViewById(R.id.vipIcon);
        vipLevelView = (TextView)content.findViewById(R.id.vipLevel);
        setButton(0, "", this);
        // Button 1 uses the base class's shared closeListener; button 0 is this window, so
        // confirmation lands in onClick.
        setButton(1, "", closeListener);
    }
    
    @Override
    protected final View createView() {
        return controller.inflate(R.layout.alert_add_black_list_confirm);
    }
    
    @Override
    public final void onInit() {
        // VIP users get an icon tagged with their VIP level truncated to int, e.g. a level of 3
        // gives the tag "VIP3".
        if (user.isVip()) {
            ImageUtil.setUserIconWithTag(iconLayout, user, "VIP" + (int) user.getVip().getLevel());
        } else {
            ImageUtil.setUserIcon(iconLayout, user);
        }
        ViewUtil.setChildText(content, R.id.name, user.getName());
        ViewUtil.setChildText(content, R.id.level, user.getLevel() + "");
        // Guild and country are optional on the entry; a null one gets a blank string so its name
        // is never read from null.
        if (target.getGuild() == null) {
            ViewUtil.setChildText(content, R.id.guild, "");
        } else {
            ViewUtil.setChildText(content, R.id.guild, "" + target.getGuild().getName());
        }
        if (target.getCountry() == null) {
            ViewUtil.setChildText(content, R.id.country, "");
        } else {
            ViewUtil.setChildText(content, R.id.country, "" + target.getCountry().getName());
        }
        ViewUtil.setChildText(content, R.id.userid, user.getId() + "");
        // A level of zero or below greys the VIP icon and hides the level label; a positive level
        // shows the formatted level text.
        if(user.getVip().getLevel() > 0){
            IconUtil.setNormal(vipIcon);
            ViewUtil.show(vipLevelView);
            ViewUtil.setRichText(vipLevelView, CsvReader.formatVipLevel(user.getVip().getLevel()));
        } else {
            IconUtil.setGray(vipIcon);
            ViewUtil.hide(vipLevelView);
        }
        super.onInit();
    }
    
    @Override
    public final void onClick(View v) {
        // Each click starts a new background request for the target's city; nothing here stops
        // repeated clicks from starting more.
        new AddBlackListTask(this, user).start();
    }
}
