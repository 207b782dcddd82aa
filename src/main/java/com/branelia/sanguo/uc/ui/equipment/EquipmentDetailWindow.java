/*
 * Displays the full details of one equipment item in an alert: icon, coloured name and quality,
 * rating image, power, stat range, description, the skill effect granted by its slot, the effect
 * of an inlaid gem, and finally action buttons chosen for a given hero. The constructor finds
 * every view once from rootView and wires the single close button. showDetail fills them and can
 * be called again for another item, since each optional section is written in both of its
 * branches. Skill and gem data come from CacheManager lookups keyed by ids held on the equipment.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.Hero;
import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.battle.SlotType;
import com.branelia.sanguo.uc.battle.StrengthInfo;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.ImageUtil;
import com.branelia.sanguo.uc.util.ViewUtil;
import com.branelia.sanguo.uc.widget.AlertWindow;

public final class EquipmentDetailWindow extends AlertWindow {

    private ImageView ratingView;
    private ViewGroup equipmentLayout;
    private ViewGroup effectLayout;
    private ViewGroup stoneEffectLayout;
    private TextView nameView;
    private TextView qualityView;
    private TextView propertiesView;
    private TextView growthView;
    private TextView descriptionView;

    public EquipmentDetailWindow() {
        super("");
        equipmentLayout = (ViewGroup) rootView.findViewById(R.id.equipmentLayout);
        effectLayout = (ViewGroup) rootView
                .findViewById(R.id.equipmentEffectLayout);
        stoneEffectLayout = (ViewGroup) rootView
                .findViewById(R.id.stoneEffectLayout);
        nameView = (TextView) rootView.findViewById(R.id.name);
        qualityView = (TextView) rootView.findViewById(R.id.quality);
        growthView = (TextView) rootView.findViewById(R.id.growth);
        propertiesView = (TextView) rootView.findViewById(R.id.properties);
        descriptionView = (TextView) rootView.findViewById(R.id.description);
        ratingView = (ImageView) rootView.findViewById(R.id.rating);
        setButton(0, "", closeListener);
    }

    /**
     * Runs the base onInit first, then overwrites every view for this equipment; the hero is only
     * used for the button setup at the end.
     */
    public final void showDetail(final EquipmentInfo equipment, Hero hero) {
        super.onInit();

        ImageUtil.setEquipmentIcon(equipmentLayout, (byte) 0,
                equipment, false);
        // Name and quality text are both tinted with the colour of the item's kind.
        ViewUtil.setRichText(nameView, CsvReader.withColor(equipment.getBaseName(),
                equipment.getKind().getColor()));
        ViewUtil.setRichText(qualityView, CsvReader.withColor(equipment.getKind().getName()
                + "", equipment.getKind().getColor()));
        ViewUtil.setImage(ratingView, equipment.getTemplate().getRating());
        
        // The properties line is made visible on every call and shows type name and power, e.g. a
        // power of 120 renders as the type name followed by "+120".
        ViewUtil.show(propertiesView);
        
        ViewUtil.setText(
                propertiesView,
                equipment.getTypeName() + "+" + equipment.getPower());
        ViewUtil.setText(growthView, equipment.getStatRange().formatRange()
                + ")");
        ViewUtil.setRichText(descriptionView, equipment.getTemplate().getDescription());
        SlotType slot = equipment.getSlot();
        // A slot adds an effect only when it exists and has a positive skill id; otherwise the
        // effect text is blanked so an earlier item's skill does not remain.
        if (slot != null && slot.getSkillId() > 0) {
            SkillInfo skill = CacheManager.findSkillInfoById(slot.getSkillId());
            ViewUtil.setChildText(effectLayout, R.id.effect,
                    skill.getDescription());
        } else {
            ViewUtil.setChildText(effectLayout, R.id.effect, "");
        }
        // The gem effect is read from the jewel table using the gem id boxed to Integer.
        if (equipment.getGem() == null) {
            ViewUtil.setChildText(stoneEffectLayout, R.id.effect, "");
        } else {
            // A GameException from the lookup is only logged, and the gem effect text keeps
            // whatever it held before.
            try {
                StrengthInfo ci = (StrengthInfo) CacheManager.propJewelTable
                        .get(Integer.valueOf(equipment.getGemId()));
                ViewUtil.setChildText(stoneEffectLayout, R.id.effect,
                        ci.getLabel());
            } catch (GameException e) {
                Log.e("EquipmentDetailWindow", e.getMessage());
            }
        }
        
        // Action buttons are set last, from the hero the caller passed in.
        ImageUtil.setEquipmentButtons(rootView, hero, equipment);
    }

    @Override
    protected final View createView() {
        return controller.inflate(R.layout.alert_equipment, container,
                false);
    }
}
