/*
 * Loads tips.csv into TipEntry objects keyed by id. While loading, it gathers the tips whose
 * random flag is positive into tipList, from which getRandomTip draws one uniformly. getTip looks
 * a tip up directly by id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.TipEntry;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class TipsTable extends BaseTable {
    private List tipList = new ArrayList();

    @Override
    public Object toKey(Object line) {
        return ((TipEntry) line).getId();
    }

    @Override
    public Object parse(String line) {
        TipEntry tip = new TipEntry();
        StringBuilder sb = new StringBuilder(line);
        // Id and random flag are read as strings and parsed with Integer.parseInt, so a
        // non-numeric value in either column throws NumberFormatException.
        tip.setId(Integer.parseInt(CsvReader.readString(sb)));
        tip.setRandom(Integer.parseInt(CsvReader.readString(sb)));
        tip.setText(CsvReader.readString(sb));
        return tip;
    }

    @Override
    public String getFileName() {
        return "tips.csv";
    }

    /**
     * Returns an empty string for an unknown id or before items exists.
     */
    public String getTip(int id) {
        return items != null && items.containsKey(id) ? ((TipEntry) items
                .get(id)).getText() : "";
    }

    @Override
    public synchronized void load(boolean fromAssets) throws GameException {
        // Emptied before the base load, so a reload does not keep tips from the previous load
        // beside the new ones.
        tipList.clear();
        super.load(fromAssets);
    }

    @Override
    protected void loadRow(String line) {
        TipEntry tip = (TipEntry) parse(line);
        putRow(tip);
        // only tips with a positive flag take part in random selection
        if (tip.getRandom() > 0)
            tipList.add(tip);
    }

    /**
     * Returns null, not an empty string as getTip does, when no tip has a positive flag.
     */
    public String getRandomTip() {
        if (tipList.isEmpty())
            return null;
        int no = new Random().nextInt(tipList.size());
        TipEntry tip = (TipEntry) tipList.get(no);
        return tip.getText();
    }
}
