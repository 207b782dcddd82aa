/*
 * Stores troop names from prop_troop_name.csv keyed by id, handing the whole line to
 * TroopName.fromLine for parsing.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TroopName;

public final class PropTroopName extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        return ((TroopName) value).getId();
    }

    @Override
    public final Object parse(String line) {
        return TroopName.fromLine(line);
    }

    @Override
    public final String getFileName() {
        return "prop_troop_name.csv";
    }
}
