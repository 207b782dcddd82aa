/*
 * A BaseTable that reads prop_guild_level.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropGuildLevelTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_guild_level.csv";
    }
}
