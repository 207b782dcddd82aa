/*
 * Binds this BaseTable subclass to the prop_notice.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropNoticeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_notice.csv";
    }
}
