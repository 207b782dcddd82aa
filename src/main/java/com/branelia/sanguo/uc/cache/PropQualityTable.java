/*
 * Builds an EquipmentKind from each prop_quality.csv line and keys it by its type byte, reading
 * five columns in order from one StringBuilder.
 */
package com.branelia.sanguo.uc.cache;

import android.graphics.Color;

import com.branelia.sanguo.uc.battle.EquipmentKind;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Equipment kinds (quality grades) by type, a Byte key: type, name, desc, extra, name colour
 * ("#RRGGBB").
 */
public final class PropQualityTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((EquipmentKind) value).getType();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        EquipmentKind kind = new EquipmentKind();
        kind.setType(CsvReader.readByte(sb));
        kind.setName(CsvReader.readString(sb));
        kind.setDesc(CsvReader.readString(sb));
        kind.setExtra(CsvReader.readString(sb));
        // Only this column is trimmed before Color.parseColor, which throws
        // IllegalArgumentException for an unknown or malformed colour, so a bad colour makes the
        // row's parse fail.
        kind.setColor(Color.parseColor(CsvReader.readString(sb).trim()));
        return kind;
    }

    @Override
    public String getFileName() {
        return "prop_quality.csv";
    }
}
