/*
 * Builds a SkillInfo from each skill_info.csv line and keys it by id, reading nine columns in
 * order from one StringBuilder.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.SkillInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Skills by id: id, name, description, category, quality, cooldown, power, duration, range.
 */
public final class SkillInfoTable extends BaseTable {
    @Override
    public Object toKey(Object value) {
        return ((SkillInfo) value).getId();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        SkillInfo skill = new SkillInfo();
        // Each CsvReader call consumes one field of sb, so the reads must follow column order; a
        // new column needs a read at its matching position.
        skill.setId(CsvReader.readInt(sb));
        skill.setName(CsvReader.readString(sb));
        skill.setDescription(CsvReader.readString(sb));
        skill.setCategory(CsvReader.readInt(sb));
        skill.setQuality(CsvReader.readInt(sb));
        skill.setCooldown(CsvReader.readInt(sb));
        skill.setPower(CsvReader.readInt(sb));
        skill.setDuration(CsvReader.readInt(sb));
        skill.setRange(CsvReader.readInt(sb));
        return skill;
    }

    @Override
    public String getFileName() {
        return "skill_info.csv";
    }
}
