/*
 * Binds this BaseTable subclass to the prop_sign.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropSignTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_sign.csv";
    }
}
