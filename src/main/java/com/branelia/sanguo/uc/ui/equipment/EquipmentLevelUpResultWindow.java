/*
 * Builds the result panel shown after an equipment item levels up: the item's name, quality and
 * icon, the new level, and whether a new effect and a gem slot were unlocked. All values are
 * stored by the constructor and read while createView inflates and fills the layout, so they are
 * fixed before the view is built. showContent plays the evolution sound and then shows the window
 * through the base class.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.media.SoundPlayer;
import com.branelia.sanguo.uc.util.ImageUtil;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class EquipmentLevelUpResultWindow extends ResultWindow {
	private EquipmentInfo equipment;
	private int level;
	private boolean effectOpened;
	private boolean slotOpened;

	public EquipmentLevelUpResultWindow(EquipmentInfo equipment, int level,
			boolean slotOpened, boolean effectOpened) {
		// Passes true to ResultWindow, where the unseal result passes false.
		super(true);
		this.equipment = equipment;
		this.level = level;
		this.slotOpened = slotOpened;
		this.effectOpened = effectOpened;
	}

	public final void showContent() {
		SoundPlayer.play(R.raw.sfx_evolution);
		super.show();
	}

	@Override
	protected final View createView() {
		View v = controller.inflate(R.layout.result_equipment_levelup,
				container, false);
		ViewGroup equipmentLayout = (ViewGroup) v
				.findViewById(R.id.equipmentLayout);
		
		ViewUtil.setRichText(equipmentLayout.findViewById(R.id.equipmentName), equipment
				.getFullName());
		ViewUtil.setRichText(equipmentLayout.findViewById(R.id.equipmentQuality),
				equipment.getDisplayKind());
		ImageUtil.setEquipmentIcon(equipmentLayout, (byte) 0,
				equipment, false);
		
		// 提升效果
		if (equipment.getAttack() > 0) {
			ViewUtil.setRichText(v.findViewById(R.id.upgrade_effect), level + "");
		} else {
			ViewUtil.setRichText(v.findViewById(R.id.upgrade_effect), level + "");
		}
		
		// 开启效果
        if (effectOpened) {
            ViewUtil.showChild(v, R.id.openEffect);
        } else {
            ViewUtil.hideChild(v, R.id.openEffect);
        }
        // 开启宝石镶嵌位
        if (slotOpened) {
            ViewUtil.showChild(v, R.id.openStoneSlot);
        } else {
            ViewUtil.hideChild(v, R.id.openStoneSlot);
        }

		return v;
	}

	@Override
	protected final int getBackgroundResource() {
		// Background image that ResultWindow uses for this result.
		return R.drawable.txt_sjcg;
	}
}
