/*
 * A BaseTable that reads prop_gift.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropGiftTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_gift.csv";
    }
}
