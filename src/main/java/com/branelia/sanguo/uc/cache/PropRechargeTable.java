/*
 * Binds this BaseTable subclass to the prop_recharge.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropRechargeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_recharge.csv";
    }
}
