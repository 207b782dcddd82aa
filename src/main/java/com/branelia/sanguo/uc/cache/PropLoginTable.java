/*
 * Binds this BaseTable subclass to the prop_login.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropLoginTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_login.csv";
    }
}
