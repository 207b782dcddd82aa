/*
 * Final BaseTable subclass whose only override reports prop_wall.csv as its file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropWallTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_wall.csv";
    }
}
