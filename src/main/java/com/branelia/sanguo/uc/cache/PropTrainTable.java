/*
 * Binds this BaseTable subclass to the prop_train.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropTrainTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_train.csv";
    }
}
