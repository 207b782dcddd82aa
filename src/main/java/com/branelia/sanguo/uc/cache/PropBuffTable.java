/*
 * Parses each prop_buff.csv line into an ArmBuffInfo keyed by its id, reading the columns in order
 * from one builder.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ArmBuffInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Troop buffs by id: id, name, icon, then 1 for a buff or 0 for a debuff.
 */
public final class PropBuffTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((ArmBuffInfo) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        ArmBuffInfo buff = new ArmBuffInfo();
        buff.setId(CsvReader.readInt(sb));
        buff.setName(CsvReader.readString(sb));
        buff.setIcon(CsvReader.readString(sb));
        // Any non-zero value counts as a buff, so 2 or -1 also give true; only 0 marks a debuff.
        buff.setBuff(CsvReader.readInt(sb) != 0);
        return buff;
    }

    @Override
    public String getFileName() {
        return "prop_buff.csv";
    }
}
