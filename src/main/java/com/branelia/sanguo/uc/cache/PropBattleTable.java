/*
 * A BaseTable that reads prop_battle.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropBattleTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_battle.csv";
    }
}
