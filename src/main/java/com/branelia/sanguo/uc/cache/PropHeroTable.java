/*
 * A BaseTable that reads prop_hero.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropHeroTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_hero.csv";
    }
}
