/*
 * Parses quest effect rows from quest_effect.csv into QuestEffect entries grouped in a ListTable
 * under the quest id. The upper key packs the effect type and effect id together with combineKey.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.QuestEffect;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropQuestEffect extends ListTable {
    @Override
    public final long getLowerKey(Object value) {
        return (long) ((QuestEffect) value).getQuestId();
    }

    @Override
    public final long getUpperKey(Object value) {
        return combineKey(((QuestEffect) value).getType(), ((QuestEffect) value).getEffectId());
    }

    @Override
    public final Object parse(String line) {
        QuestEffect qe = new QuestEffect();
        StringBuilder line_ = new StringBuilder(line);
        // The effect id is the first column in the file, even though the quest id serves as the
        // lower key.
        qe.setEffectId(CsvReader.readInt(line_));
        qe.setQuestId(CsvReader.readInt(line_));
        qe.setType(CsvReader.readInt(line_));
        qe.setValue(CsvReader.readInt(line_));
        // The two trailing columns are read and ignored.
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        return qe;
    }

    @Override
    public final String getFileName() {
        return "quest_effect.csv";
    }
}
