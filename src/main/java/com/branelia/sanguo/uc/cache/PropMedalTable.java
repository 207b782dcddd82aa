/*
 * Binds this BaseTable subclass to the prop_medal.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropMedalTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_medal.csv";
    }
}
