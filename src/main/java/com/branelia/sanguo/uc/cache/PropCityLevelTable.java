/*
 * A BaseTable that reads prop_city_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropCityLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_city_level.csv";
    }
}
