/*
 * Binds this BaseTable subclass to the prop_name.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropNameTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_name.csv";
    }
}
