/*
 * Final BaseTable subclass whose only override reports prop_world.csv as its file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropWorldTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_world.csv";
    }
}
