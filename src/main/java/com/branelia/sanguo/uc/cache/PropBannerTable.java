/*
 * A BaseTable that reads prop_banner.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropBannerTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_banner.csv";
    }
}
