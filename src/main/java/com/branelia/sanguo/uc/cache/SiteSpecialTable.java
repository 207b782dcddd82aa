/*
 * Parses site_special.csv rows into SiteSpecial objects holding an id, a site id, a type, a value,
 * a start time, an end time and a description. KeyedTable keys each row by id (lower key) and site
 * id (upper key). The description is the only column read as a string; every other column is read
 * as an int.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.SiteSpecial;
import com.branelia.sanguo.uc.util.CsvReader;

public final class SiteSpecialTable extends KeyedTable {

    @Override
    public Object parse(String line) {
        SiteSpecial point = new SiteSpecial();
        StringBuilder sb = new StringBuilder(line);
        point.setId(CsvReader.readInt(sb));
        point.setSiteId(CsvReader.readInt(sb));
        point.setType(CsvReader.readInt(sb));
        point.setValue(CsvReader.readInt(sb));
        point.setStartTime(CsvReader.readInt(sb));
        point.setEndTime(CsvReader.readInt(sb));
        point.setDesc(CsvReader.readString(sb));
        return point;
    }

    @Override
    public String getFileName() {
        return "site_special.csv";
    }

    @Override
    public long getLowerKey(Object item) {
        return ((SiteSpecial) item).getId();
    }

    @Override
    public long getUpperKey(Object item) {
        return ((SiteSpecial) item).getSiteId();
    }
}
