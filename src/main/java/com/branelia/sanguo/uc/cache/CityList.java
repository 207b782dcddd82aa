/*
 * Keeps HeroInfo objects in a map keyed by each hero's id. The map is filled from single heroes,
 * lists, change arrays or a full reply, and read back as objects, City views or a new message
 * list. A later put with the same id replaces the earlier hero.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.EquipChange;
import com.branelia.sanguo.uc.battle.HeroInfo;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.model.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The player's heroes by id. The session's message list shows each as a MessageDialog.
 */
public final class CityList {
    private final Map heroes = new HashMap();

    /**
     * The session data's changes: kind 2 drops the hero, the others put it in place.
     */
    public void update(EquipChange[] changes) {
        // Changes apply in array order, so a drop followed by an add for the same id leaves the
        // hero cached.
        for (int i = 0; i < changes.length; i++) {
            HeroInfo hero = (HeroInfo) changes[i].getValue();
            if (changes[i].getType().getValue() == 2) {
                heroes.remove(hero.getId());
            } else {
                update(hero);
            }
        }
    }

    public void update(HeroInfo hero) {
        heroes.put(hero.getId(), hero);
    }

    public void updateList(List list) {
        for (Iterator it = list.iterator(); it.hasNext();) {
            update((HeroInfo) it.next());
        }
    }

    /**
     * The heroes of a reply's player take the place of all cached ones.
     */
    public void replaceAll(List heroMessages) throws GameException {
        // Converting first means a GameException from fromMessages leaves the old heroes in place
        // instead of an emptied cache.
        List list = HeroInfo.fromMessages(heroMessages);
        heroes.clear();
        updateList(list);
    }

    /**
     * A new list of the heroes as messages; sorting it leaves the cache as it is.
     */
    public List getAll() {
        List messages = new ArrayList();
        for (Iterator it = heroes.values().iterator(); it.hasNext();) {
            messages.add(((HeroInfo) it.next()).toMessage());
        }
        return messages;
    }

    /**
     * Null for an id no hero has.
     */
    public HeroInfo find(long id) {
        return (HeroInfo) heroes.get(id);
    }

    /**
     * Null for an id no hero has.
     */
    public City getCityById(long id) {
        HeroInfo hero = find(id);
        // The City takes the id cut to int, plus the hero's level and name, and is built anew on
        // every call.
        return hero == null ? null : new City((int) id, hero.getLevel(), hero.getName());
    }
}
