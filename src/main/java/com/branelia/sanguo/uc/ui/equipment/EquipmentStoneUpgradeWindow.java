/*
 * Lets the player upgrade the gem inlaid in an equipment item: it shows the current gem, the
 * next-level gem and its effect, and the cost in gems against how many the player holds. onInit
 * finds the views, attaches a StoneUpgradeClickListener, then calls refresh; refresh uses those
 * views, so it must not run before onInit. After a successful upgrade StoneUpgradeTask either
 * calls refresh again or dismisses the window. The equipment and stone fields are package-visible
 * because the listener reads them to build that task.
 */
package com.branelia.sanguo.uc.ui.equipment;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.branelia.sanguo.uc.R;
import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.async.ImageViewLoader;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.battle.EquipmentInfo;
import com.branelia.sanguo.uc.battle.GemTemplate;
import com.branelia.sanguo.uc.battle.MessageDialog;
import com.branelia.sanguo.uc.battle.StoneItem;
import com.branelia.sanguo.uc.battle.StrengthInfo;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.ViewUtil;
import com.branelia.sanguo.uc.widget.AlertWindow;

public final class EquipmentStoneUpgradeWindow extends AlertWindow {
    /**
     * Shared with StoneUpgradeTask, which copies the server result into this object, so a later
     * refresh shows the upgraded gem.
     */
    EquipmentInfo equipment;
    MessageDialog stone;
    private View curLayoutView;
    private View nextLayoutView;
    private TextView costView;
    private TextView nextEffectView;
    private Button upgradeButton;

    public EquipmentStoneUpgradeWindow(EquipmentInfo equipment,
            MessageDialog stone) {
        super("");
        this.equipment = equipment;
        this.stone = stone;
    }

    /**
     * Loads the gem icon into the child icon view at 80 density-scaled pixels square and sets the
     * name label; used for both the current and the next gem panel.
     */
    private static void bindGem(View v, GemTemplate gemTemplate) {
        new ImageViewLoader(gemTemplate.getIcon(), v.findViewById(R.id.icon),
                80 * GameContext.density, 80 * GameContext.density);
        ViewUtil.setText(v.findViewById(R.id.name), gemTemplate.getName());
    }

    /**
     * Hides the cost and next-effect views first and shows each again only when its data is found,
     * so a gem with no cost entry or no next level leaves them hidden.
     */
    final void refresh() {
        GemTemplate gem = equipment.getGem();
        ViewUtil.hide(costView);
        // 升级效果
        ViewUtil.hide(nextEffectView);
        // Without a gem nothing else is bound and both gem panels keep their previous contents.
        if (gem != null) {
            bindGem(curLayoutView, gem);
            try {
                StrengthInfo ci = (StrengthInfo) CacheManager.propJewelTable.get(gem
                        .getId());
                // The cost is shown only for an existing entry whose bonus and limit are both
                // positive; bonus is used both as a gem template id and as a bag item id, and
                // limit is the count compared with what is owned.
                if (ci != null && ci.getBonus() > 0 && ci.getLimit() > 0) {
                    GemTemplate gt = CacheManager.findGemTemplateById(ci.getBonus());
                    StoneItem item = SessionManager.itemBag
                            .findById(ci.getBonus());
                    // A missing bag item counts as zero, and a negative count is clamped to zero.
                    int owned = item == null ? 0 : item.getCount();
                    if (owned < 0)
                        owned = 0;
                    if (gt != null) {
                        // 升级所需宝石数量及当前拥有数量
                        ViewUtil.show(costView);
                        // The owned count is coloured by comparison with limit: with a limit of 5
                        // and 3 owned it uses color24, with 5 or more owned it uses color19.
                        ViewUtil
                                .setRichText(
                                        costView,
                                        "" + gt.getIcon() + "#"
                                                + gt.getName() + ""
                                                + ci.getLimit() + "("
                                                + CsvReader.withColor(
                                                        owned + "",
                                                        ci.getLimit() > owned ? R.color.color24
                                                                : R.color.color19)
                                                + ")");
                    }

                }
            } catch (GameException e) {
                // A failed lookup is only logged; the next-level section below still runs.
                Log.e("EquipmentStoneUpgradeTip", e.getErrorMessage());
            }

            // The next-level entry is looked up independently of the cost entry, and its id serves
            // as both the gem template id and the effect key.
            StrengthInfo nextInfo = CacheManager.propJewelTable.getNextLevel(gem.getId());
            if (nextInfo != null) {
                GemTemplate next = CacheManager.findGemTemplateById(nextInfo.getId());
                if (next != null) {
                    bindGem(nextLayoutView, next);
                }
                // The next effect is shown even when no next gem template is found; in that case
                // only the next panel's icon and name stay unbound.
                ViewUtil.show(nextEffectView);
                ViewUtil.setText(
                        nextEffectView,
                        CacheManager.effectCache.getEffect(nextInfo.getId()) + "");
            }
        }
    }

    @Override
    protected final View createView() {
        return controller.inflate(R.layout.alert_equipment_stone_upgrade, container, false);
    }

    @Override
    public final void onInit() {
        // Base initialisation runs before the views are looked up in content.
        super.onInit();
        curLayoutView = content.findViewById(R.id.curLayout);
        nextLayoutView = content.findViewById(R.id.nextLayout);
        costView = (TextView) content.findViewById(R.id.cost);
        nextEffectView = (TextView) content.findViewById(R.id.nextEffect);
        upgradeButton = (Button) content.findViewById(R.id.upgradeBtn);
        upgradeButton.setOnClickListener(new StoneUpgradeClickListener(this));
        refresh();
    }
}
