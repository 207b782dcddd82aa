/*
 * Binds this BaseTable subclass to the prop_quality_color.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropQualityColorTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_quality_color.csv";
    }
}
