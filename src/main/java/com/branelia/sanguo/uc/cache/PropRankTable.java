/*
 * Binds this BaseTable subclass to the prop_rank.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropRankTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_rank.csv";
    }
}
