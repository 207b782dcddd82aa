/*
 * A BaseTable that reads prop_hero_type.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropHeroTypeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_hero_type.csv";
    }
}
