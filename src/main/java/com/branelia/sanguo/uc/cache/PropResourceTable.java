/*
 * Binds this BaseTable subclass to the prop_resource.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropResourceTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_resource.csv";
    }
}
