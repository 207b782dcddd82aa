/*
 * Final BaseTable subclass whose only override reports prop_vip.csv as its file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropVipTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_vip.csv";
    }
}
