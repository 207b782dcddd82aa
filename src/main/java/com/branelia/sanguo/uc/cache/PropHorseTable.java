/*
 * A BaseTable that reads prop_horse.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropHorseTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_horse.csv";
    }
}
