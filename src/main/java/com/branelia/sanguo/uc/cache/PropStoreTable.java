/*
 * Builds a ShopItem from each prop_store.csv line and keys it by the item id, reading nine columns
 * in order from one StringBuilder.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ShopItem;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Shop items by id: id, kind, count, bonus, flag, title id, money cost, rmb price, money price.
 */
public final class PropStoreTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((ShopItem) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        ShopItem item = new ShopItem();
        // Each CsvReader call consumes the next field of sb, so every setter has to stay at its
        // column's position.
        item.setId(CsvReader.readInt(sb));
        // The kind and flag columns are read with readByte; the other seven go through readInt.
        item.setKind(CsvReader.readByte(sb));
        item.setCount(CsvReader.readInt(sb));
        item.setBonus(CsvReader.readInt(sb));
        item.setFlag(CsvReader.readByte(sb));
        item.setTitleId(CsvReader.readInt(sb));
        item.setMoneyCost(CsvReader.readInt(sb));
        item.setRmbPrice(CsvReader.readInt(sb));
        item.setMoneyPrice(CsvReader.readInt(sb));
        return item;
    }

    @Override
    public String getFileName() {
        return "prop_store.csv";
    }
}
