/*
 * Parses prop_roulette_item.csv into RouletteItem objects, each an item id paired with a draw
 * weight and stored under the item id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.RouletteItem;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropRouletteItem extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        return ((RouletteItem) value).getItemId();
    }

    @Override
    public final Object parse(String line) {
        RouletteItem ri = new RouletteItem();
        StringBuilder line_ = new StringBuilder(line);
        // The item id must be the first column and the weight the second.
        ri.setItemId(CsvReader.readInt(line_));
        ri.setWeight(CsvReader.readInt(line_));
        return ri;
    }

    @Override
    public final String getFileName() {
        return "prop_roulette_item.csv";
    }
}
