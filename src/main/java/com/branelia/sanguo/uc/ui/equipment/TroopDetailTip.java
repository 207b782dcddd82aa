/*
 * Shows a popup with one troop's stats, each followed by its bonus, and can list the armour buffs
 * on that troop. The public show methods store the equipment list, hero list, level and buff list
 * in fields, then call showTroopDetail. That method applies tech bonuses to a copy of the troop,
 * fills the buff rows and writes every stat line through formatStat and calculateBonusDetailed,
 * then calls show(). calculateBonusDetailed also writes the flat part of each total back into the
 * troop it is given, so the text fills also set bonus fields on the stored copy.
 * calculateRateBonus is a separate static helper that only uses equipment slot skills.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.branelia.sanguo.uc.ImageSizes;
import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.battle.ArmBuff;
import com.branelia.sanguo.uc.battle.ArmBuffInfo;
import com.branelia.sanguo.uc.battle.AttrBoost;
import com.branelia.sanguo.uc.battle.AttrEntry;
import com.branelia.sanguo.uc.battle.AttrNames;
import com.branelia.sanguo.uc.battle.CityConfig;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.EquipmentSlot;
import com.branelia.sanguo.uc.battle.HeroState;
import com.branelia.sanguo.uc.battle.MessageDialog;
import com.branelia.sanguo.uc.battle.ReportItem;
import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.battle.SlotType;
import com.branelia.sanguo.uc.battle.TitleInfo;
import com.branelia.sanguo.uc.battle.TroopName;
import com.branelia.sanguo.uc.battle.UnitBonusEntry;
import com.branelia.sanguo.uc.battle.UnitEntry;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.async.ImageViewLoader;
import com.branelia.sanguo.uc.message.ArmyEntry;
import com.branelia.sanguo.uc.message.ArmyMessage;
import com.branelia.sanguo.uc.util.BonusUtil;
import com.branelia.sanguo.uc.util.CollectionUtil;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.NumberFormat;
import com.branelia.sanguo.uc.util.ResUtil;
import com.branelia.sanguo.uc.util.ViewUtil;
import com.branelia.sanguo.uc.widget.AlertWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TroopDetailTip extends AlertWindow {
	/**
	 * Holds the result of copy() from showTroopDetail. Tech bonuses and the bonus setters in
	 * calculateBonusDetailed act on this object.
	 */
	private CityConfig troop;
	private ArmyMessage armyInfo;
	/**
	 * Passed to calculateBonusDetailed as its hero list, so its items are cast to HeroState.
	 */
	private List troops;
	/**
	 * Passed to calculateBonusDetailed as titleId. The value 0 skips the title table lookup.
	 */
	private int level = 0;
	/**
	 * Passed to calculateBonusDetailed as its equipment list, so its items are cast to
	 * MessageDialog.
	 */
	private List candidates;
	private List armBuffs;
	/**
	 * Set to true only in showTroopWithArmBuffs and never reset here. This field and the lists
	 * above keep their values across later show calls on the same instance.
	 */
	private boolean showArmBuffs = false;
	private ViewGroup armBuffLayout;

	public TroopDetailTip() {
		super("", 0, true);
	}

	public TroopDetailTip(byte flag) {
		super("", 0);
	}

	/**
	 * Uses whatever candidates, troops and level are already stored. On a fresh instance these are
	 * null lists and level 0, so only the base stats plus tech bonuses appear.
	 */
	public final void showTroop(CityConfig troop) {
		showTroopDetail(troop, null);
	}

	public final void showTroopInList(CityConfig troop, ArmyMessage army,
			List candidates, int level) {
		this.candidates = candidates;
		this.level = level;
		showTroopDetail(troop, army);
	}

	public final void showTroopWithTroops(CityConfig troop,
			ArmyMessage armyInfo, List troops, int level) {
		this.troops = troops;
		this.level = level;
		showTroopDetail(troop, armyInfo);
	}

	/**
	 * The buff fields must be set before the call, because showTroopWithTroops ends in
	 * showTroopDetail, which reads them.
	 */
	public final void showTroopWithArmBuffs(CityConfig troop,
			ArmyMessage armyInfo, List troops, int level, List armBuffs) {
		this.armBuffs = armBuffs;
		this.showArmBuffs = true;
		showTroopWithTroops(troop, armyInfo, troops, level);
	}

	@Override
	protected final View createView() {
		return controller.inflate(R.layout.alert_troop_detail, container, false);
	}

	/**
	 * Returns without showing anything when troop is null. A null armyInfo is treated like the
	 * player's own army.
	 */
	public final void showTroopDetail(CityConfig troop, ArmyMessage armyInfo) {
		if (troop == null)
			return;
		this.troop = troop.copy();
		this.armyInfo = armyInfo;
		// For no army or the player's own army, the tech levels come from the player's report book
		// for this troop id. For another player's army, they come from the army entries whose
		// troop id matches.
		if (armyInfo == null
				|| armyInfo.getUserId().intValue() == SessionManager.player.getUserId()) {
			List reports = SessionManager.reportBook.getByTroop(this.troop.getId()).getReports();
			for (int i = 0; i < reports.size(); i++) {
				ReportItem item = (ReportItem) reports.get(i);
				BonusUtil.applyTechBonus(item.getTech().getId(), item.getLevel(), this.troop);
			}
		} else if (this.armyInfo != null) {
			List tmp = this.armyInfo.getEntries();
			for (int i = 0; i < tmp.size(); i++) {
				ArmyEntry ae = (ArmyEntry) tmp.get(i);
				if (ae.getTroopId().intValue() == this.troop.getId())
					BonusUtil.applyTechBonus(ae.getTechId().intValue(), ae.getTechLevel().intValue(),
							this.troop);
			}
		}

		List armbuffs = this.armBuffs;

		// Builds one row per buff. An empty or null list shows the nobuff view instead.
		if (showArmBuffs) {
			ViewUtil.showChild(content, R.id.buffLayout);
			armBuffLayout = ((ViewGroup) content.findViewById(R.id.armbuffLayout));
			content.findViewById(R.id.closeBtn3).setOnClickListener(closeListener);
			if (CollectionUtil.isEmpty(armbuffs)) {
				ViewUtil.showChild(content, R.id.nobuff);
			} else {
				// Clears rows left from an earlier call so that repeated calls do not stack
				// duplicate rows.
				armBuffLayout.removeAllViews();
				ViewUtil.setContent(content, R.id.poto_right,
						ResUtil.getDrawable("potpourri_bg"));
				ViewUtil.setText(content.findViewById(R.id.descBuff), this.troop.getName());
				ViewUtil.hideChild(content, R.id.nobuff);
				for (int i = 0; i < armbuffs.size(); i++) {
					ArmBuffInfo armBufInfo = null;
					View armbuffBg = null;
					ViewGroup buffBg = (ViewGroup) controller
							.inflate(R.layout.alert_armdetail_buff);
					armBuffLayout.addView(buffBg);
					ArmBuff armbuff = (ArmBuff) armbuffs.get(i);
					armbuffBg = buffBg.findViewById(R.id.armbuff_bg);
					// If the buff lookup throws, armBufInfo stays null. The row still gets a null
					// tag and the touch listener, but no background, icon or name.
					try {
						armBufInfo = (ArmBuffInfo) CacheManager.propBuffTable
								.get(Integer.valueOf(armbuff.buffId));
						armbuffBg
								.setBackgroundResource(armBufInfo.isBuff() ? R.drawable.arm_buff_bg
										: R.drawable.arm_debuff_bg);
						View armbuffIcon = buffBg.findViewById(R.id.armbuff);
						new ImageViewLoader(armBufInfo.getIcon(), armbuffIcon,
								ImageSizes.iconWidth, ImageSizes.iconHeight);

						View armbuffeDesc = buffBg
								.findViewById(R.id.armbuff_name);
						ViewUtil.setText(armbuffeDesc, CsvReader.formatText(
								armBufInfo.getName(), 4));
					} catch (GameException e) {
						e.printStackTrace();
					}
					armbuffBg.setTag(armBufInfo);
					armbuffBg.setOnTouchListener(new ArmBuffTouchListener(
							this));
				}
			}
		}

		int critBonus;
		float antiCritBonus;
		// Reads the stored copy, so values include the tech bonuses applied above.
		View parent = this.content;
		CityConfig t = this.troop;
		new ImageViewLoader(t.getIcon(), parent.findViewById(R.id.icon),
				ImageSizes.iconWidth, ImageSizes.iconHeight);
		ViewUtil.setChildText(parent, R.id.troopName, t.getName());
		try {
			// A failed type lookup is only logged, and the troop type and arm icon are left unset.
			TroopName tn = (TroopName) CacheManager.propTroopName.get(Integer.valueOf(t
					.getType()));
			ViewUtil.setContent(parent, R.id.troopType, tn.getName());
			ViewUtil.setContent(parent, R.id.armicon, t.getArmIcon());
		} catch (GameException e) {
			Log.e("TroopDetailTip", e.getErrorMessage());
		}
		ViewUtil.setChildText(parent, R.id.desc, t.getDescription());
		// HP, attack and defense pass showDetail true and show an integer bonus. Range passes
		// false and shows two decimals.
		String addStat = formatStat(t.getHp(), 1, true);
		ViewUtil.setChildText(parent, R.id.hp, AttrNames.getName(1) + ": "
				+ t.getHp() + addStat);
		String rangeStat = formatStat(t.getRange(), 5, false);
		ViewUtil.setChildText(parent, R.id.range, AttrNames.getName(5) + ": "
				+ t.getRange() + rangeStat);
		// Crit values are stored in hundredths of a percent, so a crit of 1250 shows as 12.50%.
		// The bonus is truncated to int before it is divided by 100.
		critBonus = (int) calculateBonusDetailed(t.getCrit(), 10, false,
				candidates, troops, t, level);
		ViewUtil.setChildText(
				parent,
				R.id.crit,
				AttrNames.getName(10)
						+ ": "
						+ NumberFormat.toTwoDecimals(t
								.getCrit() / 100.0f)
						+ "%"
						+ CsvReader.withColor(
								""
										+ NumberFormat
												.toTwoDecimals(critBonus / 100.0f)
										+ "", controller.getColor(R.color.color19)));
		// The anti-crit bonus keeps its float value because it is added back to the base for the
		// total below.
		antiCritBonus = calculateBonusDetailed(t.getAntiCrit(), 12, false, candidates,
				troops, t, level);
		// Shows the base percentage and the bonus, then in parentheses the total percentage and
		// total / (5000 + total) * 100. For example, a total of 5000 gives 50.00% in the last
		// figure.
		ViewUtil.setChildText(
				parent,
				R.id.antiCritTitle,
				AttrNames.getName(12)
						+ ": "
						+ NumberFormat.toTwoDecimals(t
								.getAntiCrit() / 100.0f)
						+ "%"
						+ CsvReader.withColor(
								""
										+ NumberFormat
												.toTwoDecimals(antiCritBonus / 100.0f)
										+ "", R.color.color19)
						+ " ("
						+ CsvReader.withColor(
								NumberFormat.toTwoDecimals((t.getAntiCrit() + antiCritBonus)
										/ 100.0f)
										+ "%", controller.getColor(R.color.color19))
						+ ""
						+ CsvReader.withColor(
								NumberFormat
										.toTwoDecimals(((float) (t.getAntiCrit() + antiCritBonus))
												/ (5000.0f + (t.getAntiCrit() + antiCritBonus))
												* 100.0f)
										+ "%", controller.getColor(R.color.color19))
						+ "");
		String attackStat = formatStat(t.getAttack(), 3, true);
		ViewUtil.setChildText(parent, R.id.atk, AttrNames.getName(3) + ": "
				+ t.getAttack() + attackStat);
		String defenseStat = formatStat(t.getDefense(), 4, true);
		ViewUtil.setChildText(parent, R.id.def, AttrNames.getName(4) + ": "
				+ t.getDefense() + defenseStat);
		critBonus = (int) calculateBonusDetailed(t.getCritDamage(), 11, false,
				candidates, troops, t, level);
		// Crit damage shows the raw value with a percent sign and an integer bonus, not divided by
		// 100 like crit.
		ViewUtil.setChildText(
				parent,
				R.id.critTitle,
				t.getCritDamage()
						+ "% "
						+ CsvReader.withColor(
								"" + critBonus + "",
								controller.getColor(R.color.color19)));
		// Food values go through formatValue, which scales them down by 1000.
		ViewUtil.setContent(
				parent,
				R.id.food,
				""
						+ formatValue(t.getFood())
						+ "");
		ViewUtil.setContent(
				parent,
				R.id.foodConsume,
				""
						+ formatValue(t.getFoodConsume())
						+ "");
		// The text fills above call calculateBonusDetailed, which writes bonus fields into the
		// stored troop before the window appears.
		super.show();
	}

	/**
	 * Divides by 1000 and picks the precision by size: 25000 gives "25", 1500 uses one decimal, 50
	 * uses two decimals and 5 uses three. Exactly 10.0 still takes the one-decimal branch, and
	 * negative values fall through to three decimals.
	 */
	private static String formatValue(int orig) {
		float v = (float) orig / 1000.0f;
		return v > 10.0f ? String.valueOf((int) v)
				: v >= 0.1 ? NumberFormat.toOneDecimal((double) v) : v < 0.1
						&& v >= 0.01 ? NumberFormat.toTwoDecimals((double) v) : NumberFormat
						.toThreeDecimals((double) v);
	}

	/**
	 * Returns only the bonus part, colored via CsvReader.withColor. The caller adds the base value
	 * in front.
	 */
	private String formatStat(int base, int type, boolean showDetail) {
		if (showDetail) {
			return CsvReader.withColor(""
					+ (int) calculateBonusDetailed(base, type, showDetail,
							this.candidates, this.troops, this.troop, level),
					R.color.color19);
		} else {
			return CsvReader.withColor(""
					+ NumberFormat.toTwoDecimals((double) calculateBonusDetailed(base,
							type, showDetail, this.candidates, this.troops,
							this.troop, level)), R.color.color19);
		}
	}

	/**
	 * Uses addbase true and titleId 0, so no title table lookup happens and the result is
	 * truncated to an integer value.
	 */
	public static float calculateBonus(int base, int type, List equipments,
			List heros, CityConfig troop) {
		return TroopDetailTip.calculateBonusDetailed(base, type, true,
				equipments, heros, troop, 0);
	}

	/**
	 * Adds up the bonuses for attribute type from active equipment entries, active heroes and an
	 * optional title, and returns the bonus beyond base. It also writes the truncated flat total
	 * into troop through the setter matching type. Types 2, 8 and any type not listed in the
	 * switch write nothing.
	 */
	public static float calculateBonusDetailed(int base, int type, boolean addbase,
			List equipments, List heros, CityConfig troop, int titleId) {
		// result collects flat (mode 1) additions, percent collects non-negative percentages, mul
		// multiplies negative percentages and val collects extra flat amounts added after scaling.
		// add collects unit bonuses and is used only for types 3 and 4.
		float result = base;
		float add = 0.0F;
		float percent = 0.0F;
		float mul = 1.0F;
		float val = 0.0F;
		if (!CollectionUtil.isEmpty(equipments)) {
			for (MessageDialog ed : (List<MessageDialog>) equipments) {
				if (ed.isActive()) {
					List entries = ed.getUnitEntries();
					// special troops only count their highest-level entry, the others every entry of their type
					UnitBonusEntry best = null;
					// An ordinary troop counts every entry whose troop type equals its own. A
					// defense or special unit accepts every entry, but only the highest-level one
					// is kept, and on equal levels the first one stays.
					for (int i = 0; i < entries.size(); i++) {
						UnitBonusEntry e = (UnitBonusEntry) entries.get(i);
						if (e.getTroopType() == troop.getType() || troop.isDefenseUnit()
								|| troop.isSpecialUnit()) {
							if (!troop.isDefenseUnit() && !troop.isSpecialUnit()) {
								if (type == 3) {
									// BonusUtil is asked for kind 1 when the type is attack (3)
									// and kind 2 when it is defense (4).
									add += BonusUtil.getUnitBonus(ed, e, troop, 1);
								} else if (type == 4) {
									add += BonusUtil.getUnitBonus(ed, e, troop, 2);
								}
								// This gem scan runs once for each matching entry. With two
								// matching entries, every gem boost of this item is added to val
								// twice. Defense and special units get no gem boosts here.
								for (EquipmentSlot slot : (List<EquipmentSlot>) ed.getEquipmentSlots()) {
									if (slot.hasEquipment()) {
										EquipmentInfo info = slot.getEquipment();
										if (info.hasGemId()) {
											for (AttrBoost ab : (List<AttrBoost>) CacheManager.attrBoostCache
													.getList((long) info.getGemId())) {
												if (type == ab.getAttrType()) {
													val += (float) ab.getValue();
												}
											}
										}
									}
								}
							} else if (best == null || best.getLevel() < e.getLevel()) {
								best = e;
							}
						}
					}
					// The single best entry is applied once, only for defense or special units.
					if (best != null) {
						if (type == 3) {
							add += BonusUtil.getUnitBonus(ed, best, troop, 1);
						} else if (type == 4) {
							add += BonusUtil.getUnitBonus(ed, best, troop, 2);
						}
					}
					for (EquipmentSlot slot : (List<EquipmentSlot>) ed.getEquipmentSlots()) {
						EquipmentInfo equipment = slot.getEquipment();
						if (equipment != null) {
							SlotType st = equipment.getSlot();
							// A slot skill counts only when the equipment level has reached the
							// slot's required level. The skill's cooldown field serves as the
							// target troop type, power as the attribute type, range as the value
							// and duration as the mode.
							if (st != null && equipment.getLevel() >= st.getRequiredLevel()) {
								try {
									SkillInfo info = (SkillInfo) CacheManager.skillInfoTable
											.get(Integer.valueOf(st.getSkillId()));
									if (BonusUtil.isTypeMatched(troop.getType(), info.getCooldown())
											&& type == info.getPower()) {
										float valueAdd = info.getRange();
										// Defense and special units get a quarter of the value,
										// for example 20 becomes 5.
										if (troop.isDefenseUnit() || troop.isSpecialUnit()) {
											valueAdd /= 4.0F;
										}
										if (info.getDuration() == 1) {
											result += valueAdd;
										} else if (info.getDuration() == 2) {
											if (info.getRange() >= 0) {
												percent += valueAdd;
											} else {
												// A negative percentage shrinks mul instead of
												// percent. For example, -20 turns mul 1.0 into 0.8,
												// and a second -20 turns it into 0.64.
												mul = (100.0F + valueAdd) * mul * 0.01F;
											}
										} else if (info.getDuration() == 3) {
											val += valueAdd;
										}
									}
								} catch (GameException e) {
									e.printStackTrace();
								}
							}
						}
					}
					// Only a category 8 title whose target type matches the troop is applied. Its
					// attributes use the same three modes as slot skills, without the quarter
					// reduction.
					List titles = new ArrayList();
					TitleInfo title = ed.getTitle();
					if (title != null && BonusUtil.isTypeMatched(troop.getType(), title.getTargetType())
							&& title.getCategory() == 8) {
						titles.add(title);
					}
					Iterator it = titles.iterator();
					while (it.hasNext()) {
						for (AttrEntry attr : (List<AttrEntry>) BonusUtil.getTitleAttrs((TitleInfo) it.next())) {
							if (type == attr.getAttrType()) {
								if (attr.getMode() == 1) {
									result = attr.getValue() + result;
								} else if (attr.getMode() == 2) {
									if (attr.getValue() >= 0) {
										percent = attr.getValue() + percent;
									} else {
										mul = (attr.getValue() + 100.0F) * mul * 0.01F;
									}
								} else if (attr.getMode() == 3) {
									val = attr.getValue() + val;
								}
							}
						}
					}
				}
			}
		}
		// Heroes are handled the same way as the equipment items above, using the hero variants of
		// the unit bonus.
		if (!CollectionUtil.isEmpty(heros)) {
			for (HeroState hs : (List<HeroState>) heros) {
				if (hs.isActive()) {
					List entries = hs.getUnitEntries();
					// special troops only count their highest-level entry, the others every entry of their type
					UnitEntry best = null;
					for (int i = 0; i < entries.size(); i++) {
						UnitEntry e = (UnitEntry) entries.get(i);
						if (e.getTroopType() == troop.getType() || troop.isDefenseUnit()
								|| troop.isSpecialUnit()) {
							if (!troop.isDefenseUnit() && !troop.isSpecialUnit()) {
								if (type == 3) {
									add += BonusUtil.getHeroUnitBonus(hs, e, troop, 1);
								} else if (type == 4) {
									add += BonusUtil.getHeroUnitBonus(hs, e, troop, 2);
								}
								for (EquipmentSlot slot : (List<EquipmentSlot>) hs.getEquipmentSlots()) {
									if (slot.hasEquipment()) {
										EquipmentInfo info = slot.getEquipment();
										if (info.hasGemId()) {
											for (AttrBoost ab : (List<AttrBoost>) CacheManager.attrBoostCache
													.getList((long) info.getGemId())) {
												if (type == ab.getAttrType()) {
													val += (float) ab.getValue();
												}
											}
										}
									}
								}
							} else if (best == null || best.getLevel() < e.getLevel()) {
								best = e;
							}
						}
					}
					if (best != null) {
						if (type == 3) {
							add += BonusUtil.getHeroUnitBonus(hs, best, troop, 1);
						} else if (type == 4) {
							add += BonusUtil.getHeroUnitBonus(hs, best, troop, 2);
						}
					}
					for (EquipmentSlot slot : (List<EquipmentSlot>) hs.getEquipmentSlots()) {
						EquipmentInfo equipment = slot.getEquipment();
						if (equipment != null) {
							SlotType st = equipment.getSlot();
							if (st != null && equipment.getLevel() >= st.getRequiredLevel()) {
								try {
									SkillInfo info = (SkillInfo) CacheManager.skillInfoTable
											.get(Integer.valueOf(st.getSkillId()));
									if (BonusUtil.isTypeMatched(troop.getType(), info.getCooldown())
											&& type == info.getPower()) {
										float valueAdd = info.getRange();
										if (troop.isDefenseUnit() || troop.isSpecialUnit()) {
											valueAdd /= 4.0F;
										}
										if (info.getDuration() == 1) {
											result += valueAdd;
										} else if (info.getDuration() == 2) {
											if (info.getRange() >= 0) {
												percent += valueAdd;
											} else {
												mul = (100.0F + valueAdd) * mul * 0.01F;
											}
										} else if (info.getDuration() == 3) {
											val += valueAdd;
										}
									}
								} catch (GameException e) {
									e.printStackTrace();
								}
							}
						}
					}
					List titles = new ArrayList();
					TitleInfo title = hs.getTitle();
					if (title != null && BonusUtil.isTypeMatched(troop.getType(), title.getTargetType())
							&& title.getCategory() == 8) {
						titles.add(title);
					}
					Iterator it = titles.iterator();
					while (it.hasNext()) {
						for (AttrEntry attr : (List<AttrEntry>) BonusUtil.getTitleAttrs((TitleInfo) it.next())) {
							if (type == attr.getAttrType()) {
								if (attr.getMode() == 1) {
									result += (float) attr.getValue();
								} else if (attr.getMode() == 2) {
									if (attr.getValue() >= 0) {
										percent += (float) attr.getValue();
									} else {
										mul = (attr.getValue() + 100) * mul * 0.01F;
									}
								} else if (attr.getMode() == 3) {
									val += (float) attr.getValue();
								}
							}
						}
					}
				}
			}
		}
		// Titles taken from titleId skip the category 8 test, and a failed lookup is ignored.
		if (titleId != 0) {
			TitleInfo title;
			try {
				title = (TitleInfo) CacheManager.titleInfoTable.get(Integer.valueOf(titleId));
			} catch (GameException e) {
				e.printStackTrace();
				title = null;
			}
			if (title != null && BonusUtil.isTypeMatched(troop.getType(), title.getTargetType())) {
				for (AttrEntry attr : (List<AttrEntry>) BonusUtil.getTitleAttrs(title)) {
					if (type == attr.getAttrType()) {
						if (attr.getMode() == 1) {
							result = attr.getValue() + result;
						} else if (attr.getMode() == 2) {
							if (attr.getValue() >= 0) {
								percent = attr.getValue() + percent;
							} else {
								mul = (attr.getValue() + 100.0F) * mul * 0.01F;
							}
						} else if (attr.getMode() == 3) {
							val = attr.getValue() + val;
						}
					}
				}
			}
		}

		// Only the base plus mode 1 additions are stored, not the scaled total that is returned.
		int total = (int) result;
		switch (type) {
			case 1:
				troop.setHpBonus(total);
				break;
			case 3:
				troop.setAttackBonus(total);
				break;
			case 4:
				troop.setDefenseBonus(total);
				break;
			case 5:
				troop.setRangeBonus(total);
				break;
			case 6:
				troop.setSpeedBonus(total);
				break;
			case 7:
				troop.setHitBonus(total);
				break;
			case 9:
				troop.setDodgeBonus(total);
				break;
			case 10:
				troop.setCritBonus(total);
				break;
			case 11:
				troop.setCritDamageBonus(total);
				break;
			case 12:
				troop.setAntiCritBonus(total);
				break;
			default:
				break;
		}

		// Attack and defense return the gain itself: (percent/100 + add) * result * mul + val.
		// With result 100, percent 10, add 0, mul 0.9 and val 5, this gives 14.
		if ((type == 3) || (type == 4)) {
			return (int) ((0.01F * percent + add) * result * mul + val);
		}

		// Other types subtract result from the scaled total. With the same figures, (110 * 100 *
		// 0.01 * 0.9 + 5) - 100 gives 4. With addbase false, the same value is returned without
		// truncation.
		if (addbase) {
			return (int) ((100.0F + percent) * result * 0.01F * mul + val - result);
		}

		return (100.0F + percent) * result * 0.01F * mul + val - result;
	}

	/**
	 * Uses only equipment slot skills. Unit entries, gems and titles play no part here. Mode 1
	 * skills are skipped and negative percentages are ignored.
	 */
	public static float calculateRateBonus(int base, int type, List equipments,
                                           List heros, CityConfig troop) {
		float result = base;
		float percent = 0f;
		float extraValue = 0f;
		float valueAdd = 0f;
		if (!CollectionUtil.isEmpty(equipments)) {
			for (int i = 0; i < equipments.size(); i++) {
				MessageDialog ed = (MessageDialog) equipments.get(i);

				if (ed.isActive()) {
					List eslots = ed.getEquipmentSlots();
					for (int f = 0; f < eslots.size(); f++) {
						EquipmentSlot slot = (EquipmentSlot) eslots.get(f);
						EquipmentInfo equipment = slot.getEquipment();
						if (equipment != null) {
							SlotType st = equipment.getSlot();
							if (st != null && equipment.getLevel() >= st.getRequiredLevel()) {
								try {
									SkillInfo info = (SkillInfo) CacheManager.skillInfoTable
											.get(Integer.valueOf(st.getSkillId()));
									if (BonusUtil.isTypeMatched(troop.getType(),
											info.getCooldown()) && type == info.getPower()) {
										valueAdd = info.getRange();
										if (troop.isDefenseUnit() || troop.isSpecialUnit())
											valueAdd = valueAdd / 4.0f;
										// This continue moves on to the next slot, so flat skills
										// do not affect the rate.
										if (info.getDuration() == 1) {
											continue;
										} else if (info.getDuration() == 2) {
											if (info.getRange() >= 0)
												percent += valueAdd;
										} else if (info.getDuration() == 3) {
											extraValue = extraValue + valueAdd;
										}
									}
								} catch (GameException e) {
									e.printStackTrace();
								}
							}
						}
					}

				}
			}
		}
		if (!CollectionUtil.isEmpty(heros)) {
			for (int i = 0; i < heros.size(); i++) {
				HeroState hs = (HeroState) heros.get(i);
				if (hs.isActive()) {
					List eslots = hs.getEquipmentSlots();
					for (int f = 0; f < eslots.size(); f++) {
						EquipmentSlot slot = (EquipmentSlot) eslots.get(f);
						EquipmentInfo equipment = slot.getEquipment();
						if (equipment != null) {
							SlotType st = equipment.getSlot();
							if (st != null && equipment.getLevel() >= st.getRequiredLevel()) {
								try {
									SkillInfo info = (SkillInfo) CacheManager.skillInfoTable
											.get(Integer.valueOf(st.getSkillId()));
									if (BonusUtil.isTypeMatched(troop.getType(),
											info.getCooldown()) && type == info.getPower()) {
										valueAdd = info.getRange();
										if (troop.isDefenseUnit() || troop.isSpecialUnit())
											valueAdd = valueAdd / 4.0f;
										if (info.getDuration() == 1) {
											continue;
										} else if (info.getDuration() == 2) {
											if (info.getRange() >= 0)
												percent += valueAdd;
										} else if (info.getDuration() == 3) {
											extraValue = extraValue + valueAdd;
										}
									}
								} catch (GameException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}

		// Works out to extraValue / base * 100 + percent. For base 2000, extraValue 100 and
		// percent 5, this gives 10. With a base of 0, float division yields Infinity or NaN.
		return 10.0F * extraValue * 0.1F / result * 100.0F + percent;
	}

}
