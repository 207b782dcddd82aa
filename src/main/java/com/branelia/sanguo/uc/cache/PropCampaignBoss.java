/*
 * Parses boss rows from prop_campaign_boss.csv into CampaignBoss objects held in a KeyedTable
 * under a two-part key. The campaign id supplies the lower key and the boss id the upper key, so a
 * boss is addressed by both numbers together.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CampaignBoss;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropCampaignBoss extends KeyedTable {
    public static String fileName = "prop_campaign_boss.csv";

    @Override
    public final Object parse(String line) {
        StringBuilder line_ = new StringBuilder(line);
        CampaignBoss boss = new CampaignBoss();
        boss.setCampaignId(CsvReader.readInt(line_));
        boss.setBossId(CsvReader.readInt(line_));
        boss.setHeroId(CsvReader.readInt(line_));
        boss.setLevel(CsvReader.readInt(line_));
        boss.setCount(CsvReader.readInt(line_));
        return boss;
    }

    @Override
    public final String getFileName() {
        return fileName;
    }

    @Override
    public final long getLowerKey(Object value) {
        // The int id is widened to long to fit the KeyedTable key signature.
        return (long) ((CampaignBoss) value).getCampaignId();
    }

    @Override
    public final long getUpperKey(Object value) {
        return (long) ((CampaignBoss) value).getBossId();
    }
}
