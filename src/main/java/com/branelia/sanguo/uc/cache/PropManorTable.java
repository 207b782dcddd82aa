/*
 * Binds this BaseTable subclass to the prop_manor.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropManorTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_manor.csv";
    }
}
