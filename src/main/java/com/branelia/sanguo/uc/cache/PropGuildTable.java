/*
 * A BaseTable that reads prop_guild.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropGuildTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_guild.csv";
    }
}
