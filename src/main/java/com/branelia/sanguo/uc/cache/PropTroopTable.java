/*
 * Indexes prop_troop.csv rows as CityConfig objects keyed by their id and answers questions about
 * them. These cover category tests, a level test against a configured limit, and lists filtered by
 * type, availability and grade. Lookups that throw GameException are caught: the boolean helpers
 * then return false, and getAvailableTroops skips the key.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.CityConfig;
import com.branelia.sanguo.uc.exception.GameException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PropTroopTable extends BaseTable {
    /**
     * Static, so it reads CacheManager.propTroopTable instead of this instance. Id 0 is never
     * special. Categories 2 and 3 count as special, and a failed lookup prints the stack trace and
     * returns false.
     */
    public static boolean isSpecialTroop(int id) {
        if (id == 0)
            return false;
        try {
            CityConfig ct = (CityConfig) CacheManager.propTroopTable.get(id);
            if (2 == ct.getCategory() || 3 == ct.getCategory()) {
                return true;
            }
        } catch (GameException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Object toKey(Object item) {
        return ((CityConfig) item).getId();
    }

    @Override
    public Object parse(String line) {
        return CityConfig.parse(line);
    }

    @Override
    public String getFileName() {
        return "prop_troop.csv";
    }

    /**
     * Returns every troop whose type equals type, in the iteration order of the base items map; a
     * type with no match gives an empty list.
     */
    public List getTroopsByType(byte type) {
        List<CityConfig> troopList = new ArrayList<CityConfig>();
        Iterator iter = this.items.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            CityConfig troop = (CityConfig) entry.getValue();
            if (troop.getType() == type) {
                troopList.add(troop);
            }
        }
        return troopList;
    }

    /**
     * True only when the troop's level is above the limit propConfigTable returns for (1409, 6). A
     * failed lookup returns false.
     */
    public boolean isLevelAbove(int id) {
        CityConfig ct;
        try {
            ct = (CityConfig) get(id);
            int limit = CacheManager.propConfigTable.getInt(1409, 6);
            if (ct.getLevel() > limit) {
                return true;
            }
        } catch (GameException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Id 0 is never basic. Otherwise the result is true only for category 1, and a null or failed
     * lookup gives false. Unlike isSpecialTroop, this reads the instance it is called on.
     */
    public boolean isBasicTroop(int id) {
        if (id == 0)
            return false;
        CityConfig ct;
        try {
            ct = (CityConfig) get(id);
            if (ct != null) {
                if (1 == ct.getCategory()) {
                    return true;
                }
            }
        } catch (GameException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Walks keys() and fetches each one through get, keeping troops that report isAvailable. A key
     * whose lookup throws is skipped silently, so one bad row does not stop the list.
     */
    public List getAvailableTroops() {
        Object[] keys = keys();
        List l = new ArrayList();
        for (int i = 0; i < keys.length; i++) {
            try {
                CityConfig cc = (CityConfig) get((Integer) keys[i]);
                if (cc.isAvailable())
                    l.add(cc);
            } catch (GameException ex) {
            }
        }
        return l;
    }

    /**
     * Collects troops whose grade is above zero, in the items map's iteration order.
     */
    public List getLeveledTroops() {
        List<CityConfig> troopList = new ArrayList<CityConfig>();
        Iterator iter = this.items.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            CityConfig troop = (CityConfig) entry.getValue();
            if (troop.getGrade() > 0) {
                troopList.add(troop);
            }
        }
        return troopList;
    }
    
}
