/*
 * Lists gem stones that can be inlaid into one equipment piece. For each stone, getView loads the
 * strength info for its template from CacheManager.propJewelTable. If the stone has no template or
 * no strength info, the row is blanked. If the piece's stat range minimum is below the stone's
 * attribute kind, the row is disabled with a warning. Otherwise the row is clickable, and
 * EquipmentStoneClickListener starts a StoneInlayTask that uses this adapter's equipped piece.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.async.ImageViewLoader;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.GemTemplate;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.StrengthInfo;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class EquipmentStoneAdapter extends BaseListAdapter {
    /**
     * The piece receiving the inlay. getView calls getStatRange on it and StoneInlayTask reads its
     * uid, so it must be non-null.
     */
    EquipmentInfo equipped;

    public EquipmentStoneAdapter(EquipmentInfo equipped) {
        this.equipped = equipped;
    }

    @Override
    public int getLayoutId() {
        return R.layout.equipment_stone_item;
    }

    @Override
    public void bindView(View v, Object e, int pos) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EquipmentStoneHolder holder;
        if (convertView == null) {
            convertView = GameContext.getActivity().inflate(R.layout.equipment_stone_item);
            holder = new EquipmentStoneHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.stateText = (TextView) convertView.findViewById(R.id.state);
            holder.descText = (TextView) convertView.findViewById(R.id.desc);
            convertView.setTag(holder);
        } else {
            holder = (EquipmentStoneHolder) convertView.getTag();
        }
        StoneItem item = (StoneItem) getItem(position);
        GemTemplate t = item.getTemplate();
        StrengthInfo strengthInfo = null;
        try {
            // The strength lookup is keyed by template id. A stone without a template skips the
            // lookup entirely.
            strengthInfo = t == null ? null : (StrengthInfo) CacheManager.propJewelTable.get(t.getId());
        } catch (GameException e) {
            // without strength info the row is shown empty
        }

        if (t != null && strengthInfo != null) {
            // The icon is loaded at 80 density units square.
            new ImageViewLoader(t.getIcon(), holder.icon, GameContext.density * 80, GameContext.density * 80);
            ViewUtil.setText(holder.nameText, ""+new StringBuilder().append(item.getTemplate().getName())
                    .append("").append(strengthInfo.getAttrKind()).toString());
            ViewUtil.setText(holder.descText, ""+CacheManager.strengthDescCache.getDesc(strengthInfo.getId()));
            // Example: with a stat range minimum of 3 and an attribute kind of 5, 3 < 5 holds, so
            // the row is disabled. With a minimum of 5 it is enabled. A null stat range never
            // disables the row.
            if (equipped.getStatRange() != null
                        && equipped.getStatRange().getMin() < strengthInfo
                                .getAttrKind()) {
                    ViewUtil.show(holder.stateText);
                    ViewUtil.setText(holder.stateText, "装备品质过低");
                    ViewUtil.disable(convertView);
              }else{
            ViewUtil.hide(holder.stateText);
            ViewUtil.enable(convertView);
            // Only enabled rows get a new listener here, bound to this row's stone.
            convertView.setOnClickListener(new EquipmentStoneClickListener(
                    this, item));
              }
        } else {
            // a reused row must not keep the text and the inlay of the stone it showed before
            holder.icon.setImageDrawable(null);
            ViewUtil.setText(holder.nameText, "");
            ViewUtil.setText(holder.descText, "");
            ViewUtil.hide(holder.stateText);
            convertView.setOnClickListener(null);
        }
        return convertView;
    }

}
