/*
 * Resolves city references by numeric id from three sources: the logged-in player's own reference
 * in SessionManager, NPC entries in CacheManager.npcUserTable, and, for every other id, an
 * in-memory LRU cache backed by ServerFacade.requestBatchInfo. getItem and loadItems put server
 * replies into the cache. updateItem merges fresh fields into a cached object, and reloadItem
 * evicts an id before resolving it again. matchItems is a static helper that reorders a fetched
 * list to follow a list of ids.
 */
package com.branelia.sanguo.uc.cache;

import android.util.LruCache;

import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.net.ServerFacade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemManager {
    /**
     * Must be declared before itemCache: field initializers run in textual order, so the LruCache
     * constructor sees 500 here and not 0, which it would reject. A plain LruCache counts entries,
     * so at most 500 references are held before the least recently used one is evicted.
     */
    private int cacheSize = 500;
    private LruCache itemCache = new LruCache(cacheSize);

    /**
     * Builds the result with a nested scan that compares each id in order against every item's id.
     * An id listed twice yields its item twice, items whose id is absent from order are dropped,
     * and a null list gives an empty result. Example: order [7, 3] and items with ids 3, 9, 7 give
     * [item 7, item 3].
     */
    public static List matchItems(List order, List items) {
        List result = new ArrayList();
        if (order == null || items == null) {
            return result;
        }

        for (Iterator iterator1 = order.iterator(); iterator1.hasNext();) {
            Integer id = (Integer) iterator1.next();
            for (Iterator iterator2 = items.iterator(); iterator2.hasNext();) {
                CityRef item = (CityRef) iterator2.next();
                if (id.intValue() == item.getId().intValue()) {
                    result.add(item);
                }
            }
        }

        return result;
    }

    private void cacheItem(CityRef item) {
        this.itemCache.put(item.getId(), item);
    }

    /**
     * Evicting first forces a server round trip for ordinary ids. For NPC ids and the player's own
     * id the eviction has no effect, because resolveItem and getItem answer those without the
     * cache.
     */
    public CityRef reloadItem(int id) throws GameException {
        this.itemCache.remove(id);
        return resolveItem(id);
    }

    /**
     * Splits ids into those answered locally (the player and NPCs) and those that must be fetched;
     * itemCache is not consulted, so every remote id is requested even when cached. Local answers
     * come first in input order, then server answers batch by batch, so the result need not follow
     * ids; matchItems can restore that order.
     */
    public List loadItems(List ids) throws GameException {
        List result = new ArrayList();
        List list = new ArrayList();

        for (Iterator itr = ids.iterator(); itr.hasNext();) {
            Integer id = (Integer) itr.next();
            if (id.equals(SessionManager.player
                    .getUserId())) {
                result.add(SessionManager.player.getCityRef());
            } else {
                if (CityRef.isNpc(id.intValue()))
                    result.add(CacheManager
                            .npcUserTable.getNpcUser(id.intValue()));
                else {
                    list.add(id);
                }
            }
        }
        if (list.size() == 0) {
            return result;
        }
        // ask the server in batches of 10 ids
        int index = 0;
        int size = list.size();
        while (index < size) {
            List subIds = null;
            List items = null;
            // Example: 23 remote ids are requested as the sublists [0,10), [10,20) and [20,23),
            // and index ends at 23.
            if (index + 10 <= size) {
                subIds = list.subList(index, index + 10);
                items = ServerFacade.getInstance().requestBatchInfo(subIds);
                index += 10;
            } else {
                subIds = list.subList(index, size);
                items = ServerFacade.getInstance().requestBatchInfo(subIds);
                index = size;
            }

            // index has already advanced, so skipping a null or empty reply cannot loop forever;
            // the ids of that batch are simply missing from the result.
            if (items == null || items.isEmpty()) {
                continue;
            }
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                CityRef item = (CityRef) iterator.next();
                result.add(item);
                cacheItem(item);
            }
        }
        return result;
    }

    /**
     * Updates a cached object in place instead of replacing it, so holders of that CityRef see the
     * new eight fields. When nothing is cached for the id, the passed object itself becomes the
     * entry. A null item is ignored.
     */
    public void updateItem(CityRef item) {
        if (item == null) {
            return;
        }
        CityRef cacheItem = (CityRef) itemCache.get(item
                .getId());
        if (cacheItem != null) {
            cacheItem.setName(item.getName());
            cacheItem.setGender(item.getGender());
            cacheItem.setLevel(item.getLevel());
            cacheItem.setIcon(item.getIcon());
            cacheItem.setCountry(item.getCountry());
            cacheItem.setProvince(item.getProvince());
            cacheItem.setTitle(item.getTitle());
            cacheItem.setVip(item.getVip());
        } else {
            itemCache.put(item.getId(), item);
        }
    }

    /**
     * Checks the player's own id first, then the cache, then asks the server for that single id
     * and caches the first result. An empty reply throws GameException naming the id. NPC ids are
     * not checked here; resolveItem handles them before calling in.
     */
    public CityRef getItem(int id) throws GameException {
        CityRef item = null;
        if (id == SessionManager.player
                .getUserId()) {
            item = SessionManager.player.getCityRef();
        } else {
            item = (CityRef) itemCache.get(Integer
                    .valueOf(id));
            if (item == null) {
                List ids = new ArrayList();
                ids.add(Integer.valueOf(id));
                List items = ServerFacade.getInstance().requestBatchInfo(ids);
                if (items.size() == 0) {
                    throw new GameException("找不到用户，ID " + id);
                }
                item = (CityRef) items.get(0);
                cacheItem(item);
            }
        }
        return item;
    }

    public CityRef resolveItem(int citykey) throws GameException {
        if (CityRef.isNpc(citykey))
            return CacheManager.npcUserTable
                    .getNpcUser(citykey);
        return getItem(citykey);
    }
}
