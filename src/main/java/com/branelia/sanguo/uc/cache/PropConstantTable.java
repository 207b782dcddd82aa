/*
 * A BaseTable that reads prop_constant.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropConstantTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_constant.csv";
    }
}
