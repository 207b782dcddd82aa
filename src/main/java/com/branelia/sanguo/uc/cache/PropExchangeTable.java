/*
 * A BaseTable that reads prop_exchange.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropExchangeTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_exchange.csv";
    }
}
