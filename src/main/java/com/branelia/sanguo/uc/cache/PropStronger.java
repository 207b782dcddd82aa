/*
 * Loads prop_stronger.csv into Stronger entries stored under a combined key of group times 10000
 * plus index. getByGroup recovers one group by dividing that key back down. It returns copies made
 * with copy(), sorted by index through StrongerComparator.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.Stronger;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public final class PropStronger extends BaseTable {
    @Override
    public final Object toKey(Object value) {
        // For example, group 3 and index 7 give key 30007. Splitting the key back apart in
        // getByGroup only works while the index stays below 10000.
        return ((Stronger) value).getGroup() * 10000 + ((Stronger) value).getIndex();
    }

    @Override
    public final Object parse(String line) {
        Stronger s = new Stronger();
        StringBuilder line_ = new StringBuilder(line);
        s.setGroup(CsvReader.readInt(line_));
        s.setIndex(CsvReader.readInt(line_));
        s.setTitle(CsvReader.readString(line_));
        s.setDesc(CsvReader.readString(line_));
        s.setLinkType(CsvReader.readInt(line_));
        s.setLinkId(CsvReader.readInt(line_));
        s.setIcon(CsvReader.readString(line_));
        return s;
    }

    @Override
    public final String getFileName() {
        return "prop_stronger.csv";
    }

    public final List getByGroup(final int group) {
        final List result = new ArrayList();
        Iterator ita = items.entrySet().iterator();
        while(ita.hasNext()) {
            Entry entry = (Entry)ita.next();
            // Integer division drops the index part; for example, 30007 / 10000 gives 3.
            if((int)((Integer)entry.getKey()) / 10000 == group) {
                result.add(((Stronger) entry.getValue()).copy());
            }
        }
        // An empty result is returned as is, without sorting.
        if(result.size() > 0) {
            Collections.sort(result, new StrongerComparator(this));
        }
        return result;
    }
}
