/*
 * Builds a TreasureInfo from each prop_treasure.csv line and keys it by its id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TreasureInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Treasures by id: id, name.
 */
public final class PropTreasureTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((TreasureInfo) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        TreasureInfo treasure = new TreasureInfo();
        treasure.setId(CsvReader.readInt(sb));
        // Only id and name are read; any further columns on the line stay in sb unread.
        treasure.setName(CsvReader.readString(sb));
        return treasure;
    }

    @Override
    public String getFileName() {
        return "prop_treasure.csv";
    }
}
