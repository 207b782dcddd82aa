/*
 * Binds this BaseTable subclass to the prop_tax.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropTaxTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_tax.csv";
    }
}
