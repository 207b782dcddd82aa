/*
 * A BaseTable that reads prop_guide.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropGuideTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_guide.csv";
    }
}
