/*
 * Final BaseTable subclass whose only override reports prop_word.csv as its file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropWordTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_word.csv";
    }
}
