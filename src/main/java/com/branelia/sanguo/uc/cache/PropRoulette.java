/*
 * Parses roulette rows from prop_roulette.csv into Roulette objects held in a KeyedTable, keyed by
 * group id and entry id. Each row gives a type, a level, an item id and count, a name, a draw
 * weight and a star rating.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Roulette;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropRoulette extends KeyedTable {
    @Override
    public final long getLowerKey(Object value) {
        return (long) ((Roulette) value).getGroupId();
    }

    @Override
    public final long getUpperKey(Object value) {
        return (long) ((Roulette) value).getEntryId();
    }

    @Override
    public final Object parse(String line) {
        Roulette r = new Roulette();
        StringBuilder line_ = new StringBuilder(line);
        r.setType(CsvReader.readShort(line_));
        r.setLevel(CsvReader.readShort(line_));
        r.setItemId(CsvReader.readInt(line_));
        r.setCount(CsvReader.readInt(line_));
        // The column between count and name is read and ignored.
        CsvReader.readString(line_);
        r.setName(CsvReader.readString(line_));
        r.setWeight(CsvReader.readInt(line_));
        r.setStar(CsvReader.readInt(line_));
        return r;
    }

    @Override
    public final String getFileName() {
        return "prop_roulette.csv";
    }
}
