/*
 * Binds this BaseTable subclass to the prop_tech.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropTechTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_tech.csv";
    }
}
