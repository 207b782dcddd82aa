/*
 * Parses prop_city.csv lines into CityInfo objects and keys each by its id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CityInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Demon gates by city id (a Long key): id, max helpers, protect seconds, city type, position id.
 */
public final class PropCityTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        // Boxed as a Long, so the key equals only Long values; an Integer with the same number
        // does not equal it.
        return Long.valueOf(((CityInfo) value).getId());
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        CityInfo city = new CityInfo();
        city.setId(CsvReader.readInt(sb));
        city.setMaxHelpers(CsvReader.readInt(sb));
        city.setProtectSeconds(CsvReader.readInt(sb));
        city.setCityType(CsvReader.readInt(sb));
        // The position id goes through Long.parseLong after trimming, so it may exceed the int
        // range of readInt.
        city.setPositionId(Long.parseLong(CsvReader.readString(sb).trim()));
        return city;
    }

    @Override
    public String getFileName() {
        return "prop_city.csv";
    }
}
