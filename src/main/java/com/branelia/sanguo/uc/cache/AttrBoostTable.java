/*
 * Table of attribute boost rows. parse reads an id, a short attribute type and a value from each
 * line, and the id and the attribute type give the row's two keys.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.AttrBoost;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * The attribute boosts that a gem gives, listed by gem id: id, attribute type, value.
 */
public final class AttrBoostTable extends ListTable {
    @Override
    public long getLowerKey(Object value) {
        // The lower key is the row id.
        return ((AttrBoost) value).getId();
    }

    @Override
    public long getUpperKey(Object value) {
        // The upper key is the row's attribute type, so rows with one id differ by attribute type.
        return ((AttrBoost) value).getAttrType();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        AttrBoost boost = new AttrBoost();
        boost.setId(CsvReader.readInt(sb));
        boost.setAttrType(CsvReader.readShort(sb));
        boost.setValue(CsvReader.readInt(sb));
        return boost;
    }

    @Override
    public String getFileName() {
        return "attr_boost.csv";
    }
}
