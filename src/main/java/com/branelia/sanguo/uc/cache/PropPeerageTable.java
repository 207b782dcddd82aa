/*
 * Binds this BaseTable subclass to the prop_peerage.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropPeerageTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_peerage.csv";
    }
}
