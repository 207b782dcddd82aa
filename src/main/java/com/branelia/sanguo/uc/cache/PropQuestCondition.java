/*
 * Parses quest condition rows from quest_condition.csv into QuestCondition objects held in a
 * KeyedTable. The quest id forms the lower key and the condition id the upper key, so a condition
 * is addressed by both ids together.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.QuestCondition;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropQuestCondition extends KeyedTable {
    @Override
    public final long getLowerKey(Object value) {
        return (long) ((QuestCondition) value).getQuestId();
    }

    @Override
    public final long getUpperKey(Object value) {
        return (long) ((QuestCondition) value).getConditionId();
    }

    @Override
    public final Object parse(String line) {
        QuestCondition qc = new QuestCondition();

        StringBuilder line_ = new StringBuilder(line);
        qc.setQuestId(CsvReader.readInt(line_));
        qc.setConditionId(CsvReader.readInt(line_));
        qc.setType(CsvReader.readInt(line_));
        qc.setTargetId(CsvReader.readInt(line_));
        qc.setDesc(CsvReader.readString(line_));
        // showType is the only short column; every other number is read as an int.
        qc.setShowType(CsvReader.readShort(line_));
        qc.setName(CsvReader.readString(line_));
        qc.setCount(CsvReader.readInt(line_));
        return qc;
    }

    @Override
    public final String getFileName() {
        return "quest_condition.csv";
    }
}
