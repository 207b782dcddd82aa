/*
 * Parses npc_user.csv lines into CityRef objects keyed by id and hands them out through
 * getNpcUser.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * The game's own players (NPCs), which never come from the server: id, name, gender, level, icon.
 */
public final class NpcUserTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((CityRef) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        CityRef user = new CityRef();
        // The builder is shared, so each read must come in the line's column order after the one
        // before it.
        user.setId(CsvReader.readInt(sb));
        user.setName(CsvReader.readString(sb));
        user.setGender(CsvReader.readInt(sb));
        user.setLevel(CsvReader.readInt(sb));
        user.setIcon(CsvReader.readString(sb));
        return user;
    }

    @Override
    public String getFileName() {
        return "npc_user.csv";
    }

    public CityRef getNpcUser(int id) throws GameException {
        // Casts whatever get returns, so the table's rows must be CityRef objects as parse makes
        // them.
        return (CityRef) get(id);
    }
}
