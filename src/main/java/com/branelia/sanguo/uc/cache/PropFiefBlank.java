/*
 * Maps a fief blank type number to its image. It parses two-column rows from prop_fief_blank.csv
 * into FiefBlank objects keyed by type.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.FiefBlank;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropFiefBlank extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        return ((FiefBlank) value).getType();
    }

    @Override
    public final Object parse(String line) {
        FiefBlank fb = new FiefBlank();
        StringBuilder line_ = new StringBuilder(line);
        // The type must come first because toKey uses it as the key.
        fb.setType(CsvReader.readShort(line_));
        fb.setImage(CsvReader.readString(line_));
        return fb;
    }

    @Override
    public final String getFileName() {
        return "prop_fief_blank.csv";
    }
}
