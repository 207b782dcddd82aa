/*
 * Matches a team's hero ids against plain rows. Each row's first column is a skill id and its
 * other columns list the required hero ids, all compared as trimmed strings.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.HeroEntry;
import com.branelia.sanguo.uc.battle.HeroSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Skills that a set of heroes brings together: skill id, then the hero ids of the set.
 */
public final class HeroSourceTable extends BaseTable {
    /**
     * The skill of the first set (by skill id) whose heroes are all among the entries; null when
     * no set is complete.
     */
    public HeroSource findSource(List entries) {
        List heroIds = new ArrayList();
        for (Iterator it = entries.iterator(); it.hasNext();) {
            // Ids become strings so they can be compared with the text columns. A row "12, 3, 7"
            // matches entries holding heroes 3 and 7 and gives source id 12.
            heroIds.add(String.valueOf(((HeroEntry) it.next()).getHeroId()));
        }
        for (Iterator it = getAllSorted().iterator(); it.hasNext();) {
            String[] row = (String[]) it.next();
            boolean complete = true;
            // A row with only a skill id is complete for any entries, even an empty list.
            for (int i = 1; i < row.length && complete; i++) {
                complete = heroIds.contains(row[i].trim());
            }
            if (complete) {
                HeroSource source = new HeroSource();
                source.setSourceId(Integer.parseInt(row[0].trim()));
                return source;
            }
        }
        return null;
    }

    @Override
    public String getFileName() {
        return "hero_source.csv";
    }
}
