/*
 * Binds one friend per row, showing the player's icon (tagged when VIP), name, level, guild and
 * country. getView inflates the row once and keeps its views in a FriendHolder tag. Each bind
 * attaches two new listeners. A row click goes to FriendItemClickListener to show details, and the
 * chat button goes to FriendChatClickListener to open a chat with that player.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.battle.FriendEntry;
import com.branelia.sanguo.uc.util.ImageUtil;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class FriendListAdapter extends BaseListAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.friend_list_item;
    }

    @Override
    public void bindView(View v, Object e, int pos) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendHolder holder;
        if (convertView == null) {
            convertView = GameContext.getActivity().inflate(R.layout.friend_list_item);
            holder = new FriendHolder();
            holder.iconLayout = (ViewGroup) convertView.findViewById(R.id.iconLayout);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.levelText = (TextView) convertView.findViewById(R.id.level);
            holder.guildText = (TextView) convertView.findViewById(R.id.guild);
            holder.countryText = (TextView) convertView.findViewById(R.id.country);
            holder.chatButton = (Button) convertView.findViewById(R.id.chatBtn);
            convertView.setTag(holder);
        } else {
            holder = (FriendHolder) convertView.getTag();
        }
        FriendEntry item = (FriendEntry) getItem(position);
        CityRef player = item.getCity();
        // A VIP player's icon gets a tag built from the VIP level cast to int. For example, level
        // 3 gives "VIP3".
        if(player.isVip()){
        	ImageUtil.setUserIconWithTag(holder.iconLayout, player, "VIP"+(int) player.getVip().getLevel());
        }else{
        	ImageUtil.setUserIcon(holder.iconLayout, player);
        }
        
        ViewUtil.setText(holder.nameText, player.getName());
        ViewUtil.setText(holder.levelText, "" + player.getLevel());
        // A missing guild or country clears the field, so a reused row does not show the previous
        // friend's values.
        if (item.getGuild() != null) {
            ViewUtil.setText(holder.guildText, "" + item.getGuild().getName());
        } else {
            ViewUtil.setText(holder.guildText, "");
        }
        if (item.getCountry() != null) {
            ViewUtil.setText(holder.countryText, "" + item.getCountry().getName());
        } else {
            ViewUtil.setText(holder.countryText, "");
        }
        // Both listeners are replaced on every bind, so they always refer to the entry currently
        // shown.
        convertView.setOnClickListener(new FriendItemClickListener(this, item));
        holder.chatButton.setOnClickListener(new FriendChatClickListener(this, player));
        return convertView;
    }

}
