/*
 * Parses prop_jewel.csv into StrengthInfo objects keyed by gem id, reading the ten columns in
 * order from one builder. It also finds the next level of a gem within the gem's attribute kind.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.StrengthInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Gem strengths by gem id: id, label, attribute kind, cost, cost step, max level, extra, rate,
 * bonus (the gem that upgrading takes), limit (how many of it).
 */
public final class PropJewelTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((StrengthInfo) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        StrengthInfo info = new StrengthInfo();
        info.setId(CsvReader.readInt(sb));
        info.setLabel(CsvReader.readString(sb));
        info.setAttrKind(CsvReader.readByte(sb));
        info.setCost(CsvReader.readInt(sb));
        info.setCostStep(CsvReader.readInt(sb));
        info.setMaxLevel(CsvReader.readInt(sb));
        info.setExtra(CsvReader.readInt(sb));
        info.setRate(CsvReader.readInt(sb));
        info.setBonus(CsvReader.readInt(sb));
        info.setLimit(CsvReader.readInt(sb));
        return info;
    }

    @Override
    public String getFileName() {
        return "prop_jewel.csv";
    }

    /**
     * The gem of the same attribute kind with the next higher id; null for an unknown gem or the
     * last level.
     */
    public StrengthInfo getNextLevel(int id) {
        StrengthInfo current = (StrengthInfo) find(id);
        StrengthInfo next = null;
        if (current != null) {
            // Scans every gem on each call and keeps the smallest id above the given one among
            // gems of the same kind. With kind-1 gems 101, 103 and 105 and a kind-2 gem 102, the
            // next level of 101 is 103 and that of 105 is null.
            for (Object row : items.values()) {
                StrengthInfo info = (StrengthInfo) row;
                if (info.getAttrKind() == current.getAttrKind() && info.getId() > id
                        && (next == null || info.getId() < next.getId())) {
                    next = info;
                }
            }
        }
        return next;
    }
}
