/*
 * Builds a SuitSet from each prop_suit.csv line and keys it by suit id, reading six int columns in
 * order from one StringBuilder.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.SuitSet;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Equipment suits by id: id, hero id (0 for any hero), then the four parts' template ids.
 */
public final class PropSuitTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((SuitSet) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        SuitSet suit = new SuitSet();
        suit.setId(CsvReader.readInt(sb));
        suit.setHeroId(CsvReader.readInt(sb));
        // Exactly four part columns are read into separate setters, so a suit always has four part
        // slots.
        suit.setPart1(CsvReader.readInt(sb));
        suit.setPart2(CsvReader.readInt(sb));
        suit.setPart3(CsvReader.readInt(sb));
        suit.setPart4(CsvReader.readInt(sb));
        return suit;
    }

    @Override
    public String getFileName() {
        return "prop_suit.csv";
    }
}
