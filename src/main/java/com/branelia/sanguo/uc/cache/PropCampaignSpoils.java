/*
 * Parses spoils rows from prop_campaign_spoils.csv into CampaignSpoils entries grouped in a
 * ListTable. The lower key packs the campaign id and mode id together through combineKey.
 * getByRange rebuilds that same packed key, so a caller that passes a campaign id and a mode id
 * gets back the spoils list for that pair.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CampaignSpoils;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.List;

public final class PropCampaignSpoils extends ListTable {
    public static String fileName = "prop_campaign_spoils.csv";

    @Override
    public final Object parse(String line) {
        StringBuilder line_ = new StringBuilder(line);
        CampaignSpoils cs = new CampaignSpoils();
        cs.setId(CsvReader.readInt(line_));
        cs.setSpoilsId(CsvReader.readInt(line_));
        cs.setCampaignId(CsvReader.readInt(line_));
        cs.setModeId(CsvReader.readInt(line_));
        cs.setItemType(CsvReader.readInt(line_));

        // One column between item type and item id is skipped.
        CsvReader.readString(line_);

        cs.setItemId(CsvReader.readInt(line_));

        // Four more columns are discarded before the count field.
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);
        CsvReader.readString(line_);

        cs.setCount(CsvReader.readInt(line_));
        return cs;
    }

    @Override
    public final String getFileName() {
        return fileName;
    }

    public final List getByRange(int start, int end) {
        return getList(combineKey(start, end));
    }

    @Override
    public final long getLowerKey(Object value) {
        return combineKey(((CampaignSpoils) value).getCampaignId(), ((CampaignSpoils) value).getModeId());
    }

    @Override
    public final long getUpperKey(Object value) {
        return (long) ((CampaignSpoils) value).getSpoilsId();
    }
}
