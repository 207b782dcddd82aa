/*
 * Builds an UpgradeInfo from each prop_upgrade.csv line and, as a KeyedTable, gives each row a
 * two-part key: the level as the lower key and the kind as the upper key.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.UpgradeInfo;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Equipment upgrades by level and kind: level, kind, min value, cost, max value, step, bonus.
 */
public final class PropUpgradeTable extends KeyedTable {
    @Override
    public long getLowerKey(Object value) {
        return ((UpgradeInfo) value).getLevel();
    }

    @Override
    public long getUpperKey(Object value) {
        // The kind byte widens to long with sign extension, so a negative kind stays negative as a
        // key.
        return ((UpgradeInfo) value).getKind();
    }

    @Override
    public Object parse(String line) {
        StringBuilder sb = new StringBuilder(line);
        UpgradeInfo info = new UpgradeInfo();
        info.setLevel(CsvReader.readInt(sb));
        info.setKind(CsvReader.readByte(sb));
        info.setMinValue(CsvReader.readInt(sb));
        info.setCost(CsvReader.readInt(sb));
        info.setMaxValue(CsvReader.readInt(sb));
        info.setStep(CsvReader.readInt(sb));
        info.setBonus(CsvReader.readInt(sb));
        return info;
    }

    @Override
    public String getFileName() {
        return "prop_upgrade.csv";
    }
}
