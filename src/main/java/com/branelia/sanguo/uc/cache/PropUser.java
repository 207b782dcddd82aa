/*
 * Parses per-level player data from prop_user.csv into User objects keyed by level. Each level
 * maps to its experience, troop, hero and fief caps, and stamina.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.User;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropUser extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        return ((User) value).getLevel();
    }

    @Override
    public final Object parse(String line) {
        User u = new User();
        StringBuilder line_ = new StringBuilder(line);
        // Level must be the first column because it becomes the key.
        u.setLevel(CsvReader.readInt(line_));
        u.setExp(CsvReader.readInt(line_));
        u.setMaxTroop(CsvReader.readInt(line_));
        u.setMaxHero(CsvReader.readInt(line_));
        u.setMaxFief(CsvReader.readInt(line_));
        u.setStamina(CsvReader.readInt(line_));
        return u;
    }

    @Override
    public final String getFileName() {
        return "prop_user.csv";
    }
}
