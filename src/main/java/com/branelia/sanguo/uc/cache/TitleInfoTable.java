/*
 * Builds a TitleInfo from each title_info.csv line and keys it by id, reading five columns in
 * order from one StringBuilder.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TitleInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Titles by id: id, category, target type, description, attributes ("type:mode:value" parts
 * joined by ";").
 */
public final class TitleInfoTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((TitleInfo) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        TitleInfo title = new TitleInfo();
        title.setId(CsvReader.readInt(sb));
        title.setCategory(CsvReader.readInt(sb));
        title.setTargetType(CsvReader.readInt(sb));
        title.setDescription(CsvReader.readString(sb));
        // The attributes stay one raw string, such as "1:0:50;2:1:10"; parse does not split them
        // on ';' or ':'.
        title.setAttrs(CsvReader.readString(sb));
        return title;
    }

    @Override
    public String getFileName() {
        return "title_info.csv";
    }
}
