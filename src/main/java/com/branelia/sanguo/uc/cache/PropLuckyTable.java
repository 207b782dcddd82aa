/*
 * Binds this BaseTable subclass to the prop_lucky.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropLuckyTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_lucky.csv";
    }
}
