package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.SiteSpecial;
import com.branelia.sanguo.uc.util.CsvReader;

public final class SiteSpecialTable extends KeyedTable {

    @Override
    public Object parseRow(String line) {
        SiteSpecial point = new SiteSpecial();
        StringBuilder sb = new StringBuilder(line);
        point.setId(CsvReader.nextInt(sb));
        point.setSiteId(CsvReader.nextInt(sb));
        point.setType(CsvReader.nextInt(sb));
        point.setValue(CsvReader.nextInt(sb));
        point.setStartTime(CsvReader.nextInt(sb));
        point.setEndTime(CsvReader.nextInt(sb));
        point.setDesc(CsvReader.nextString(sb));
        return point;
    }

    @Override
    public String getFileName() {
        return "site_special.csv";
    }

    @Override
    public long getPrimaryKey(Object item) {
        // Rows are keyed by id first and site id second.
        return ((SiteSpecial) item).getId();
    }

    @Override
    public long getSecondaryKey(Object item) {
        return ((SiteSpecial) item).getSiteId();
    }
}
