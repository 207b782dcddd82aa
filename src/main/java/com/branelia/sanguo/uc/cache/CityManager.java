/*
 * Caches City objects by their id. updateCities overwrites entries for the ids it gets and never
 * removes any, so cities absent from a later list stay cached.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.City;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The player's cities as the server last sent them, by city id.
 */
public final class CityManager {
    private final Map cities = new HashMap();

    /**
     * Null when the city is not cached.
     */
    public City getCity(int id) {
        return (City) cities.get(id);
    }

    /**
     * Each city replaces the cached one with its id.
     */
    public void updateCities(List list) {
        for (Iterator it = list.iterator(); it.hasNext();) {
            City city = (City) it.next();
            cities.put(city.getId(), city);
        }
    }
}
