/*
 * Binds this BaseTable subclass to the prop_spell.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropSpellTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_spell.csv";
    }
}
