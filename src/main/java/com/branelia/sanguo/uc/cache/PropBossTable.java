/*
 * A BaseTable that reads prop_boss.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropBossTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_boss.csv";
    }
}
