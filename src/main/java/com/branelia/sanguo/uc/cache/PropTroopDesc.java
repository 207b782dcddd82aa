/*
 * Parses troop descriptions from prop_troop_desc.csv into TroopDesc objects keyed by id, each
 * holding an id, a name and a description. getAllSorted copies every stored value into a new list
 * and orders it by ascending id with TroopDescComparator.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TroopDesc;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PropTroopDesc extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        return ((TroopDesc) value).getId();
    }

    @Override
    public final Object parse(String line) {
        TroopDesc d = new TroopDesc();
        StringBuilder line_ = new StringBuilder(line);
        d.setId(CsvReader.readInt(line_));
        d.setName(CsvReader.readString(line_));
        d.setDesc(CsvReader.readString(line_));
        return d;
    }

    @Override
    public final String getFileName() {
        return "prop_troop_desc.csv";
    }

    @Override
    public final List getAllSorted() {
        List result = new ArrayList();
        // Sorting a separate list leaves the items map itself unchanged.
        result.addAll(items.values());
        Collections.sort(result, new TroopDescComparator(this));
        return result;
    }
}
