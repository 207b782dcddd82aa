/*
 * Binds this BaseTable subclass to the prop_mail.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropMailTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_mail.csv";
    }
}
