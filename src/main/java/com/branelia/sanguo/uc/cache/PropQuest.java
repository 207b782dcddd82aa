/*
 * Parses quest rows from prop_quest.csv into Quest objects keyed by quest id. Each quest carries
 * its previous and next quest ids, along with level bounds, repeat type, npc, scene, guide and
 * time limit.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Quest;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropQuest extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        return ((Quest) value).getId();
    }

    @Override
    public final Object parse(String line) {
        Quest quest = new Quest();
        StringBuilder line_ = new StringBuilder(line);
        quest.setId(CsvReader.readInt(line_));
        quest.setType(CsvReader.readInt(line_));
        quest.setLevel(CsvReader.readInt(line_));
        // Several columns are read and dropped, here and further down, to keep the stored fields
        // aligned. Removing any one of these calls would shift every later value by one column.
        CsvReader.readString(line_);
        quest.setPreQuestId(CsvReader.readInt(line_));
        quest.setNextQuestId(CsvReader.readInt(line_));
        quest.setName(CsvReader.readString(line_));
        quest.setDesc(CsvReader.readString(line_));
        quest.setTargetDesc(CsvReader.readString(line_));
        quest.setIcon(CsvReader.readString(line_));
        CsvReader.readString(line_);
        quest.setSequence(CsvReader.readInt(line_));
        quest.setRepeatType(CsvReader.readShort(line_));
        quest.setNpcId(CsvReader.readInt(line_));
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        quest.setSceneId(CsvReader.readInt(line_));
        CsvReader.readString(line_);
        // The guide id sits between two discarded columns, so both skips around it must stay in
        // place.
        quest.setGuideId(CsvReader.readInt(line_));
        CsvReader.readString(line_);
        quest.setMinLevel(CsvReader.readInt(line_));
        quest.setMaxLevel(CsvReader.readInt(line_));
        quest.setTimeLimit(CsvReader.readInt(line_));
        return quest;
    }

    @Override
    public final String getFileName() {
        return "prop_quest.csv";
    }
}
