/*
 * Parses prop_country.csv lines into Country objects keyed by id. The id is read before the name,
 * since both come from one builder in column order.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Country;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Countries by id: id, name.
 */
public final class PropCountryTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((Country) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        Country country = new Country();
        country.setId(CsvReader.readInt(sb));
        country.setName(CsvReader.readString(sb));
        return country;
    }

    @Override
    public String getFileName() {
        return "prop_country.csv";
    }
}
