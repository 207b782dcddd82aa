/*
 * Final BaseTable subclass whose only override reports prop_vip_right.csv as its file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropVipRightTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_vip_right.csv";
    }
}
