/*
 * Loads ActType rows from prop_act_type.csv into a table keyed by type number and answers which of
 * them the current player may use. getUnlocked compares SessionManager.player's level with each
 * stored type's open level. findTypeTwo and getEnabled both start from that filtered list. Every
 * query therefore reads the player's level at the moment of the call, not when the table was
 * loaded.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ActType;
import com.branelia.sanguo.uc.util.CsvReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public final class PropActType extends BaseTable {
    public static String fileName = "prop_act_type.csv";

    // Types the player's level has reached, sorted by type
    private List getUnlocked() {
        List list = new ArrayList();
        Iterator ita = items.entrySet().iterator();
        while(ita.hasNext()) {
            Entry entry = (Entry)ita.next();
            ActType at = (ActType) entry.getValue();
            // A type whose open level equals the player's level counts as reached. For example, a
            // player at level 10 gets a type with open level 10.
            if(SessionManager.player.getLevel() >= at.getOpenLevel()) {
                list.add(at);
            }
        }

        Collections.sort(list, new ActTypeComparator(this));
        return list;
    }

    @Override
    public final Object toKey(Object value) {
        return ((ActType) value).getType();
    }

    @Override
    public final Object parse(String line) {
        StringBuilder line_ = new StringBuilder(line);
        ActType type = new ActType();
        // Fields are read in column order, because each CsvReader call consumes the next field
        // from the shared builder.
        type.setType(CsvReader.readShort(line_));
        type.setName(CsvReader.readString(line_));
        type.setSequence(CsvReader.readShort(line_));
        type.setOpenLevel(CsvReader.readShort(line_));
        type.setIcon(CsvReader.readString(line_));
        type.setDesc(CsvReader.readString(line_));
        type.setImage(CsvReader.readString(line_));
        return type;
    }

    @Override
    public final String getFileName() {
        return fileName;
    }

    public final ActType findTypeTwo() {
        List unlocked = getUnlocked();
        for(int i = 0; i < unlocked.size(); i++) {
            if(((ActType) unlocked.get(i)).getType() == 2) {
                return (ActType)unlocked.get(i);
            }
        }
        return null;
    }

    public final List getEnabled() {
        List unlocked = getUnlocked();
        List enabled = new ArrayList();

        ActType type;
        for(Iterator e = unlocked.iterator(); e.hasNext(); ) {
            type = (ActType)e.next();
            // Only types flagged open are kept, and the contains check drops any entry that
            // appears twice.
            if(type.isOpen() && !enabled.contains(type)) {
                enabled.add(type);
            }
        }

        return enabled;
    }
}
