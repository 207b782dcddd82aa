/*
 * Lists equipment items with, for each row, an icon, a coloured name, a state line, its power
 * compared with the currently worn piece, the slot's skill description and the name of any inlaid
 * gem. The worn piece and the target city are set in the constructor. getView builds each row
 * using a cached EquipmentReplaceHolder. A click passes the row's item to
 * EquipmentReplaceClickListener, which starts an EquipmentReplaceTask that reads this adapter's
 * city and equipped fields.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.model.City;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.battle.SlotType;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.ImageUtil;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class EquipmentReplaceAdapter extends BaseListAdapter {
    /**
     * Target city. EquipmentReplaceTask reads its id for the move request, so it must be set
     * before any row is clicked.
     */
    City city;
    /**
     * The piece now worn, which may be null. When it is null, rows show plain power with no
     * comparison.
     */
    EquipmentInfo equipped;

    public EquipmentReplaceAdapter(EquipmentInfo equipped, City city) {
        this.equipped = equipped;
        this.city = city;
    }

    @Override
    public int getLayoutId() {
        return R.layout.equipment_replace_item;
    }

    @Override
    public void bindView(View v, Object e, int pos) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EquipmentReplaceHolder holder;
        // Views are inflated and looked up once per new row. A recycled row carries its holder in
        // its tag.
        if (convertView == null) {
            convertView = GameContext.getActivity().inflate(R.layout.equipment_replace_item);
            holder = new EquipmentReplaceHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.stateText = (TextView) convertView.findViewById(R.id.state);
            holder.effectText = (TextView) convertView.findViewById(R.id.effect);
            holder.propertiesText = (TextView) convertView
                    .findViewById(R.id.properties);
            holder.stoneNameText = (TextView) convertView.findViewById(R.id.stoneName);
            convertView.setTag(holder);
        } else {
            holder = (EquipmentReplaceHolder) convertView.getTag();
        }
        EquipmentInfo item = (EquipmentInfo) getItem(position);
        ImageUtil.setEquipmentIcon(convertView, (byte) 0, item, false);


        ViewUtil.setRichText(holder.nameText, CsvReader.withColor(item.getBaseName(), item.getKind().getColor()));
        // For a timed item, the state line shows the level and name of the city whose id equals
        // the item's getExpireTime value. Otherwise the line is reset so that a reused row does
        // not keep its old text.
        if(item.isTimed()){
            City city = SessionManager.cityList.getCityById(item.getExpireTime());
            ViewUtil.setRichText(holder.stateText, new StringBuilder().append(city.getLevel())
                    .append(" ").append(city.getName()).toString());
        }else
        	ViewUtil.setRichText(holder.stateText, CsvReader.withColor("", R.color.color19));
        
        if (equipped != null) {
            // compare against the currently equipped item: a gain and a loss get different colours
            StringBuilder sb = new StringBuilder("");
            int pre = equipped.getPower();
            int now = item.getPower();
            // Worn power 120 against candidate 150 gives diff 30, shown in color19. A candidate of
            // 100 gives -20, shown as 20 in color11.
            int diff = now - pre;
            // The label combines the worn piece's type name with the candidate's own power.
            sb.append(new StringBuilder().append(equipped.getTypeName()).append("+").append(now).toString());
            if (diff >= 0) {
                sb.append(CsvReader.withColor(new StringBuilder().append("").append(diff)
                        .append("").toString(),R.color.color19));
            } else {
                // A loss is shown as its magnitude, and only the colour marks it as negative.
                sb.append(CsvReader.withColor(new StringBuilder().append("").append(diff * -1)
                        .append("").toString(),R.color.color11));
            }
            ViewUtil.setRichText(holder.propertiesText, sb.toString());
        } else {
            ViewUtil.setRichText(holder.propertiesText, new StringBuilder().append("").append(item.getTypeName()).append("+")
                    .append(item.getPower()).toString());
        }
        SlotType slot = item.getSlot();
        // The skill description is looked up only for a slot with a positive skill id. Otherwise
        // the effect line is cleared.
        if (slot != null && slot.getSkillId()>0) {
            SkillInfo skill = CacheManager.findSkillInfoById(slot.getSkillId());
            ViewUtil.setText(holder.effectText, "" + skill.getDescription());
        } else {
            ViewUtil.setText(holder.effectText, "");
        }
        if(item.hasGemId()){
        	ViewUtil.setText(holder.stoneNameText, "" + item.getGem().getName());
        }else{
        	 ViewUtil.setText(holder.stoneNameText, "");
        }
        
        // A new listener is set on every bind, so a recycled row always clicks through to the item
        // it currently shows.
        convertView.setOnClickListener(new EquipmentReplaceClickListener(this, item));
        return convertView;
    }

}
