/*
 * A BaseTable that reads prop_hero_skill.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropHeroSkillTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_hero_skill.csv";
    }
}
