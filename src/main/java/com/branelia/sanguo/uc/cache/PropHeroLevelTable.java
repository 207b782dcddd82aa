/*
 * A BaseTable that reads prop_hero_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropHeroLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_hero_level.csv";
    }
}
