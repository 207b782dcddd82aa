/*
 * Binds one guild per row, showing its icon, name, member count, leader and an apply button.
 * getView inflates the row once and keeps its views in a GuildHolder tag. Each bind sets new
 * listeners on the icon and on the apply button for the shown entry. The apply button is enabled
 * or disabled from SessionManager.player's apply-blocked state.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.async.ViewImageLoader;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.battle.GuildDetail;
import com.branelia.sanguo.uc.battle.GuildListEntry;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class GuildListAdapter extends BaseListAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.guild_list_item;
    }

    @Override
    public void bindView(View v, Object e, int pos) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuildHolder holder;
        if (convertView == null) {
            convertView = GameContext.getActivity().inflate(R.layout.guild_list_item);
            holder = new GuildHolder();
            holder.iconLayout = (ViewGroup) convertView.findViewById(R.id.iconLayout);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.memberCountText = (TextView) convertView.findViewById(R.id.memberCount);
            holder.leaderText = (TextView) convertView.findViewById(R.id.leader);
            holder.applyButton = (Button)convertView.findViewById(R.id.applyBtn);
            convertView.setTag(holder);
        } else {
            holder = (GuildHolder) convertView.getTag();
        }
        GuildListEntry item = (GuildListEntry) getItem(position);
        GuildDetail detail = item.getInfo();		

        // The icon is loaded into the icon child of the icon layout at 81 density units square.
        new ViewImageLoader(item.getIcon(), holder.iconLayout.findViewById(R.id.icon), GameContext.density * 81,
                GameContext.density * 81);
        ViewUtil.setText(holder.nameText, item.getGuild().getName());
        // With 12 members and a detail limit of 30, the text reads "12/30". Without detail it
        // reads "12".
        ViewUtil
                .setText(holder.memberCountText, new StringBuilder("").append(
                        item.getGuild().getMemberCount()).append(
                        detail != null ? "/" + detail.getMemberLimit() : "")
                        .toString());
        ViewUtil.setText(holder.leaderText, "" + item.getLeader().getName());
        holder.iconLayout.setOnClickListener(new GuildIconClickListener(this, item));
        holder.applyButton.setOnClickListener(new GuildApplyClickListener(this, item));
        // This is checked on every bind, so recycled rows follow the player's current state.
        if(SessionManager.player.isApplyBlocked())
        	ViewUtil.disable(holder.applyButton);
        else
        	ViewUtil.enable(holder.applyButton);
        return convertView;
    }
}
