/*
 * Binds this BaseTable subclass to the prop_office.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropOfficeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_office.csv";
    }
}
