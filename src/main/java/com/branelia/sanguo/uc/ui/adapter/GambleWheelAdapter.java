/*
 * Supplies the cells of a gamble wheel from a list of GambleEntry objects. Each cell shows a
 * reward icon and the entry's count. Reward type 2 uses the entry's own item icon. Type 1 looks up
 * a GambleReward in CacheManager.gambleRewardCache by reward id.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.ImageSizes;
import com.branelia.sanguo.uc.async.ImageViewLoader;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.battle.GambleEntry;
import com.branelia.sanguo.uc.battle.GambleReward;
import com.branelia.sanguo.uc.ui.wheel.WheelAdapter;
import com.branelia.sanguo.uc.util.ViewUtil;

import java.util.List;

public final class GambleWheelAdapter extends WheelAdapter {
    private List items;
	public GambleWheelAdapter(List items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the wheel shows no cells.
		return items != null ? items.size() : 0;
	}

	@Override
	public View getItemView(int index, View convertView) {
		if (convertView == null) {
			convertView = GameContext.getActivity().inflate(R.layout.gamble_content);
			GambleHolder gameEntryHolder = new GambleHolder();
			gameEntryHolder.icon = (ImageView) convertView.findViewById(R.id.img);
			gameEntryHolder.countText = (TextView) convertView.findViewById(R.id.cnt);
			convertView.setTag(gameEntryHolder);
		}
		// The holder is read from the tag on both paths, since a new view had its tag set just
		// above.
		GambleHolder holder = (GambleHolder) convertView.getTag();

		GambleEntry entry = (GambleEntry) items.get(index);
		// Type 2 needs a non-null item to load its icon. Any other type leaves the image as it
		// was.
		if(2 == entry.getRewardType() && entry.getItem() != null){
		    new ImageViewLoader(entry.getItem().getIcon(), holder.icon,ImageSizes.width, ImageSizes.height);
		}else if(1 == entry.getRewardType()){
		    try {
                GambleReward t = (GambleReward)CacheManager.gambleRewardCache.get(entry.getRewardId());
                new ImageViewLoader(t.getIcon(), holder.icon,ImageSizes.width, ImageSizes.height);
            } catch (GameException e) {
                e.printStackTrace();
                // A failed cache lookup clears the image instead of leaving a stale icon.
                holder.icon.setImageDrawable(null);
            }
		}
		// The count is set on every bind, whatever the reward type.
		ViewUtil.setText(holder.countText, "" + entry.getCount());
		return convertView;
	}
	
}
