/*
 * Binds this BaseTable subclass to the prop_pack.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropPackTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_pack.csv";
    }
}
