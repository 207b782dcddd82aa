/*
 * Parses campaign mode rows from prop_campaign_mode.csv into CampaignMode objects keyed by mode
 * id. Each row holds a cost, a minimum level, reward amounts and troop settings. It also carries
 * ids such as campaignId, bossId and spoilsId that point into other tables.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CampaignMode;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropCampaignMode extends BaseTable {
    public static String fileName = "prop_campaign_mode.csv";

    @Override
    public final Object toKey(Object value) {
        return ((CampaignMode) value).getId();
    }

    @Override
    public final Object parse(String line) {
        StringBuilder line_ = new StringBuilder(line);
        CampaignMode mode = new CampaignMode();
        mode.setId(CsvReader.readInt(line_));
        mode.setCampaignId(CsvReader.readInt(line_));
        // Mode, star, openType and hidden are read as shorts; every other number is read as an
        // int.
        mode.setMode(CsvReader.readShort(line_));
        mode.setCost(CsvReader.readInt(line_));
        mode.setMinLevel(CsvReader.readInt(line_));
        mode.setHeroExp(CsvReader.readInt(line_));
        mode.setExp(CsvReader.readInt(line_));
        mode.setMoney(CsvReader.readInt(line_));
        mode.setFood(CsvReader.readInt(line_));
        mode.setWood(CsvReader.readInt(line_));
        mode.setMaterial(CsvReader.readInt(line_));
        mode.setBossId(CsvReader.readInt(line_));
        mode.setSpoilsId(CsvReader.readInt(line_));
        mode.setTimeLimit(CsvReader.readInt(line_));
        mode.setTroopId(CsvReader.readInt(line_));
        mode.setTroopCount(CsvReader.readInt(line_));
        mode.setTroopLevel(CsvReader.readInt(line_));
        mode.setName(CsvReader.readString(line_));
        mode.setScene(CsvReader.readInt(line_));
        // This column is read and discarded so that the star value lines up with the field after
        // it.
        CsvReader.readString(line_);
        mode.setStar(CsvReader.readShort(line_));
        mode.setDesc(CsvReader.readString(line_));
        mode.setIcon(CsvReader.readString(line_));
        // Another column is skipped here, which keeps openType and hidden aligned with the last
        // two fields.
        CsvReader.readString(line_);
        mode.setOpenType(CsvReader.readShort(line_));
        mode.setHidden(CsvReader.readShort(line_));
        return mode;
    }

    @Override
    public final String getFileName() {
        return fileName;
    }
}
