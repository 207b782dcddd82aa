/*
 * Lists fief search results with an icon, a scale name, the fief and lord names, coordinates,
 * troops and an optional state image. getView inflates the row once and keeps its views in a
 * SearchFiefHolder tag. Each row click goes to a SearchFiefClickListener that carries the item's
 * map position. That listener first runs this adapter's callback and then opens the city.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.async.ImageViewLoader;
import com.branelia.sanguo.uc.async.OnCompleteListener;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.battle.FiefSearchResult;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class SearchFiefAdapter extends BaseListAdapter {
    /**
     * Optional. SearchFiefClickListener runs it before navigating, and skips it when it is null.
     */
    OnCompleteListener callback;

    public SearchFiefAdapter(OnCompleteListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_fief_item;
    }

    @Override
    public void bindView(View v, Object e, int pos) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchFiefHolder holder;
        if (convertView == null) {
            convertView = GameContext.getActivity().inflate(R.layout.search_fief_item);
            holder = new SearchFiefHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.scaleNameText = (TextView) convertView.findViewById(R.id.scaleName);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.lordText = (TextView) convertView.findViewById(R.id.lord);
            holder.troopText = (TextView) convertView.findViewById(R.id.troop);
            holder.fiefStateIcon = (ImageView) convertView.findViewById(R.id.fiefState);
            convertView.setTag(holder);
        } else {
            holder = (SearchFiefHolder) convertView.getTag();
        }
        FiefSearchResult item = (FiefSearchResult) getItem(position);
        new ImageViewLoader(item.getIcon(), holder.icon, GameContext.density * 80, GameContext.density * 80);
        ViewUtil.setText(holder.scaleNameText, item.getScaleName());
        // For example, fief "A" with lord "B" gives "A (B)".
        ViewUtil.setText(holder.nameText, 
                new StringBuilder().append(item.getFiefName()).append(" (")
                        .append(item.getLordName()).append(")").toString());
        // The coordinate text is x, two spaces, y and then ")". For x 12 and y 34 this reads "12
        // 34)".
        StringBuilder sb = new StringBuilder("");
        sb.append(new StringBuilder().append(item.getX()).append("  ").toString());
        sb.append(new StringBuilder().append(item.getY()).append(")").toString());
        ViewUtil.setText(holder.lordText, sb.toString());
        String stateText = item.getStateText();
        // The state image is shown and set only when a state text exists. Otherwise it is hidden,
        // so reused rows lose any old image.
        if(stateText != null){
            ViewUtil.show(holder.fiefStateIcon);
            ViewUtil.setImage(holder.fiefStateIcon, stateText);
        } else {
            ViewUtil.hide(holder.fiefStateIcon);
        }
        ViewUtil.setRichText(holder.troopText, item.getTroop());
        // A fresh listener is set per bind, so clicks use the position of the item currently
        // shown.
        convertView.setOnClickListener(new SearchFiefClickListener(this, item
                .getPosition()));
        return convertView;
    }

}
