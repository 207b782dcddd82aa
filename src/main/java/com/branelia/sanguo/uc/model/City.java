/*
 * Immutable record of an id, a level and a name, all fixed at construction; the constructor
 * accepts any values, null name included.
 */
package com.branelia.sanguo.uc.model;

/**
 * A hero as a list line names it: id, level and name.
 */
public final class City {
    private final int id;
    private final int level;
    private final String name;

    public City(int id, int level, String name) {
        this.id = id;
        this.level = level;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
