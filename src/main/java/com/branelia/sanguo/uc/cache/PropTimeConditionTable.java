/*
 * Turns each line of prop_time_condition.csv into a PropTimeCondition holding an id, a category, a
 * target id and a time id. KeyedTable keys each row by its id (lower key) and by category combined
 * with target id (upper key). Category and target id are read as strings and converted with
 * CsvReader.parseNumber; id and time id are read as ints.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.PropTimeCondition;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropTimeConditionTable extends KeyedTable {
    public static String FILE_NAME = "prop_time_condition.csv";

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        PropTimeCondition condition = new PropTimeCondition();
        condition.setId(CsvReader.readInt(sb));
        condition.setCategory(CsvReader.parseNumber(CsvReader.readString(sb)));
        condition.setTargetId(CsvReader.parseNumber(CsvReader.readString(sb)));
        condition.setTimeId(CsvReader.readInt(sb));
        return condition;
    }

    @Override
    public String getFileName() {
        return FILE_NAME;
    }

    @Override
    public long getLowerKey(Object item) {
        return ((PropTimeCondition) item).getId();
    }

    @Override
    public long getUpperKey(Object item) {
        return combineKey(((PropTimeCondition) item).getCategory(),
                ((PropTimeCondition) item).getTargetId());
    }

}
