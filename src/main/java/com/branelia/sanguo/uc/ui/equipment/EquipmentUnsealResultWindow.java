/*
 * Shows the result of unsealing an equipment item as a before-and-after comparison. Each of the
 * two panels shows a name, icon, quality and one base stat, and a sentence below states the rate
 * by which base stats rose. The second constructor argument fills the equipBeforeLayout panel and
 * the first fills equipAfterLayout. showContent plays a sound, shows the window, and only then
 * finds and fills the views from contentView. createView just inflates the layout and wires a
 * close button to an UnsealCloseListener.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.media.SoundPlayer;
import com.branelia.sanguo.uc.util.ImageUtil;
import com.branelia.sanguo.uc.util.NumberFormat;
import com.branelia.sanguo.uc.util.ViewUtil;

public final class EquipmentUnsealResultWindow extends ResultWindow {
	private EquipmentInfo equipment;
	private EquipmentInfo unsealedEquipment;
	private ViewGroup beforeLayout;
	private ViewGroup afterLayout;
	private TextView unsealDescView;

	public EquipmentUnsealResultWindow(EquipmentInfo equipment,
			final EquipmentInfo unsealedEquipment) {
		// Passes false to ResultWindow, where the level-up result passes true.
		super(false);

		this.equipment = equipment;
		this.unsealedEquipment = unsealedEquipment;
	}

	public final void showContent() {
		SoundPlayer.play(R.raw.sfx_evolution);
		// The view lookups come after show and read contentView, so contentView has to be
		// available once show returns.
		super.show();
		beforeLayout = (ViewGroup) contentView
				.findViewById(R.id.equipBeforeLayout);
		afterLayout = (ViewGroup) contentView
				.findViewById(R.id.equipAfterLayout);
		unsealDescView = (TextView) contentView
				.findViewById(R.id.equipUnsealDesc);

		ViewUtil.setRichText(beforeLayout.findViewById(R.id.equipmentName), unsealedEquipment
				.getFullName());
		ImageUtil.setEquipmentIcon(beforeLayout, (byte) 0,
				unsealedEquipment, false);
		ViewUtil.setRichText(beforeLayout.findViewById(R.id.equipmentQuality),
				unsealedEquipment.getDisplayKind());

		ViewUtil.setRichText(afterLayout.findViewById(R.id.equipmentName),
				equipment.getFullName());
		ImageUtil.setEquipmentIcon(afterLayout, (byte) 0,
				equipment, false);
		ViewUtil.setRichText(afterLayout.findViewById(R.id.equipmentQuality),
				equipment.getDisplayKind());

		// The stat is picked from the first argument's attack: if it is positive both panels show
		// base attack, otherwise both show base defence, so the two sides always compare the same
		// stat.
		if (equipment.getAttack() > 0) {
			ViewUtil.setRichText(
					afterLayout.findViewById(R.id.equipmentPropValue),
					equipment.getBaseAttack() + "");
			ViewUtil.setRichText(beforeLayout.findViewById(R.id.equipmentPropValue),
					unsealedEquipment.getBaseAttack() + "");
		} else {
			ViewUtil.setRichText(
					afterLayout.findViewById(R.id.equipmentPropValue),
					equipment.getBaseDefense() + "");
			ViewUtil.setRichText(beforeLayout.findViewById(R.id.equipmentPropValue),
					unsealedEquipment.getBaseDefense() + "");
		}
		
		// The template's unseal rate is divided by 100 before formatting, e.g. a stored 15 reaches
		// formatRate as 0.15.
		ViewUtil.setText(unsealDescView, "装备开光了，基础属性提升了"
				+ NumberFormat.formatRate(equipment.getTemplate().getUnsealRate() / 100f)
				+ "");
	}

	@Override
	protected final View createView() {
		View v = controller.inflate(R.layout.result_equipment_unseal,
				container, false);
		Button b = (Button) v.findViewById(R.id.closeBtn);
		// The close button is explicitly made visible, and its listener dismisses this window.
		ViewUtil.show(b);
		b.setOnClickListener(new UnsealCloseListener(this));
		return v;
	}

	@Override
	protected final int getBackgroundResource() {
		return R.drawable.txt_zbkg;
	}
}
