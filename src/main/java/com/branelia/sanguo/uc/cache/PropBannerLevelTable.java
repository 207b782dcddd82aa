/*
 * A BaseTable that reads prop_banner_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropBannerLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_banner_level.csv";
    }
}
