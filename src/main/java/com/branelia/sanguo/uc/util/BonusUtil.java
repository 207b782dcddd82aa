/*
 * Static rules for troop bonuses read from the cached tables. Technologies add a flat stat scaled
 * by level, general skills give a fraction by level, and title rows are parsed into AttrEntry
 * values.
 */
package com.branelia.sanguo.uc.util;

import com.branelia.sanguo.uc.battle.AttrEntry;
import com.branelia.sanguo.uc.battle.CityConfig;
import com.branelia.sanguo.uc.battle.HeroState;
import com.branelia.sanguo.uc.battle.MessageDialog;
import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.battle.TitleInfo;
import com.branelia.sanguo.uc.battle.UnitBonusEntry;
import com.branelia.sanguo.uc.battle.UnitEntry;
import com.branelia.sanguo.uc.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The bonus rules TroopDetailTip adds to a troop: researched technologies, the skill of a general
 * with the troop type, and the attributes of a title.
 */
public final class BonusUtil {
    /**
     * A target type of 0 is meant for every troop type.
     */
    public static boolean isTypeMatched(int troopType, int targetType) {
        // With troopType 2, a target of 0 or 2 matches and a target of 3 does not.
        return targetType == 0 || targetType == troopType;
    }

    /**
     * A technology is a skill row, read the way TroopDetailTip reads equipment effects (cooldown:
     * troop type, power: attribute type, range: what each level adds). An unknown id or a row for
     * another troop type leaves the troop as it is.
     */
    public static void applyTechBonus(int techId, int level, CityConfig troop) {
        SkillInfo tech = CacheManager.findSkillInfoById(techId);
        if (tech != null && isTypeMatched(troop.getType(), tech.getCooldown())) {
            // A tech with range 5 at level 3 adds 15 to the stat numbered by power.
            troop.addStat(tech.getPower(), tech.getRange() * level);
        }
    }

    /**
     * The share of the troop's attack (attr 1) or defense (attr 2) that a general's skill with
     * the troop type adds: one percent a level.
     */
    public static float getUnitBonus(MessageDialog general, UnitBonusEntry entry, CityConfig troop, int attr) {
        // Level 15 gives 0.15; the division is done in float, so a level below 100 still yields a
        // fraction rather than 0.
        return entry.getLevel() / 100.0F;
    }

    public static float getHeroUnitBonus(HeroState hero, UnitEntry entry, CityConfig troop, int attr) {
        // The same rule for a hero's unit entry: level 20 gives 0.2.
        return entry.getLevel() / 100.0F;
    }

    /**
     * A title's row writes its attributes as "type:mode:value" parts joined by ";".
     */
    public static List getTitleAttrs(TitleInfo title) {
        List attrs = new ArrayList();
        String text = title.getAttrs();
        if (text != null && text.length() > 0) {
            // For example, "1:0:50;2:1:10" gives two entries, (1, 0, 50) and (2, 1, 10); null or
            // empty text gives an empty list.
            String[] parts = text.split(";");
            for (int i = 0; i < parts.length; i++) {
                String[] f = parts[i].split(":");
                // A part with fewer than three fields throws ArrayIndexOutOfBoundsException and a
                // non-number throws NumberFormatException, so one bad part fails the whole title.
                attrs.add(new AttrEntry(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])));
            }
        }
        return attrs;
    }
}
