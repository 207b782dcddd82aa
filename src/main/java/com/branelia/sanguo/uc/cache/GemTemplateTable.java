/*
 * Turns each line of gem_template.csv into a GemTemplate keyed by its id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.GemTemplate;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Gems by id: id, name, icon.
 */
public final class GemTemplateTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((GemTemplate) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        GemTemplate gem = new GemTemplate();
        // The reads share one builder in column order; reordering these calls would take id, name
        // and icon from the wrong columns.
        gem.setId(CsvReader.readInt(sb));
        gem.setName(CsvReader.readString(sb));
        gem.setIcon(CsvReader.readString(sb));
        return gem;
    }

    @Override
    public String getFileName() {
        return "gem_template.csv";
    }
}
