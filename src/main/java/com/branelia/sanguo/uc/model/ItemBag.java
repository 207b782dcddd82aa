/*
 * Maps a long stone id to a list of StoneItem, and every access goes through get, which creates
 * and stores an empty list for an id not seen before. add appends to that list, update replaces
 * its contents with the single item, and findById returns its first element.
 */
package com.branelia.sanguo.uc.model;

import com.branelia.sanguo.uc.battle.StoneItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's stones, by stone id: the list of an id holds that stone or nothing.
 */
public final class ItemBag {
    private final Map items = new HashMap();

    /**
     * The list of this id, made on first use so that a change can be applied to it.
     */
    public List get(long id) {
        List list = (List) items.get(id);
        if (list == null) {
            list = new ArrayList();
            items.put(id, list);
        }
        return list;
    }

    public void add(StoneItem item) {
        get(item.getId()).add(item);
    }

    /**
     * The item takes the place of the stone with its id.
     */
    public void update(StoneItem item) {
        List list = get(item.getId());
        // Clearing first leaves exactly one item for the id after an update, even if add put
        // several there before.
        list.clear();
        list.add(item);
    }

    /**
     * Null when the bag holds no stone of this id.
     */
    public StoneItem findById(long id) {
        // A miss also goes through get, so looking up an absent id adds an empty list for it to
        // the map.
        List list = get(id);
        return list.isEmpty() ? null : (StoneItem) list.get(0);
    }
}
