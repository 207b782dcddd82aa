/*
 * Binds this BaseTable subclass to the prop_pet.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropPetTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_pet.csv";
    }
}
