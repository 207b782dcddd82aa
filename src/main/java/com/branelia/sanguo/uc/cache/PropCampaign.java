/*
 * Parses campaign rows from prop_campaign.csv into Campaign objects, stored by id through the
 * BaseTable contract of toKey, parse and getFileName.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Campaign;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropCampaign extends BaseTable {
    public static String fileName = "prop_campaign.csv";

    @Override
    public final Object toKey(Object value) {
        return ((Campaign) value).getId();
    }

    @Override
    public final Object parse(String line) {
        StringBuilder line_ = new StringBuilder(line);
        Campaign c = new Campaign();
        // Column order matters here. Each read consumes the next field from line_, so reordering
        // these calls shifts every later value.
        c.setId(CsvReader.readInt(line_));
        c.setActId(CsvReader.readInt(line_));
        c.setName(CsvReader.readString(line_));
        c.setDesc(CsvReader.readString(line_));
        c.setIcon(CsvReader.readString(line_));
        c.setSequence(CsvReader.readInt(line_));
        return c;
    }

    @Override
    public final String getFileName() {
        return fileName;
    }
}
