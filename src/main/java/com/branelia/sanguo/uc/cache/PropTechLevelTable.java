/*
 * Binds this BaseTable subclass to the prop_tech_level.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropTechLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_tech_level.csv";
    }
}
