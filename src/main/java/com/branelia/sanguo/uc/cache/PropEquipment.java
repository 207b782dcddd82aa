/*
 * Parses equipment rows from prop_equipment.csv into Equipment objects keyed by id. Each line
 * carries identity, display text, quality, combat stats, slot, star and suit data, and buy and
 * sell prices, read strictly left to right.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Equipment;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropEquipment extends BaseTable {
    public static String fileName = "prop_equipment.csv";

    @Override
    public final Object toKey(Object value) {
        return ((Equipment)value).getId();
    }

    @Override
    public final Object parse(String line) {
        Equipment e = new Equipment();
        StringBuilder line_ = new StringBuilder(line);
        e.setId(CsvReader.readInt(line_));
        e.setType(CsvReader.readShort(line_));
        e.setName(CsvReader.readString(line_));
        e.setLevel(CsvReader.readInt(line_));
        e.setIcon(CsvReader.readString(line_));
        e.setDesc(CsvReader.readString(line_));
        e.setQuality(CsvReader.readShort(line_));
        // Attack, defense and hp are three consecutive int columns, so a missing column would
        // shift every later value, starting with hp taking the slot value.
        e.setAttack(CsvReader.readInt(line_));
        e.setDefense(CsvReader.readInt(line_));
        e.setHp(CsvReader.readInt(line_));
        e.setSlot(CsvReader.readShort(line_));
        e.setStarLevel(CsvReader.readShort(line_));
        e.setSuitType(CsvReader.readShort(line_));
        e.setEffectDesc(CsvReader.readString(line_));
        e.setImage(CsvReader.readString(line_));
        e.setSuitDesc(CsvReader.readString(line_));
        // Price and sell price are the last two columns of the row.
        e.setPrice(CsvReader.readInt(line_));
        e.setSellPrice(CsvReader.readInt(line_));
        return e;
    }

    @Override
    public final String getFileName() {
        return fileName;
    }
}
