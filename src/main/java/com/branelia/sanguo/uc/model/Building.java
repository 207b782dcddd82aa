/*
 * Immutable flag object whose only state is the special flag fixed at construction.
 */
package com.branelia.sanguo.uc.model;

/**
 * A building kind; special buildings count against their own limit.
 */
public final class Building {
    private final boolean special;

    public Building(boolean special) {
        this.special = special;
    }

    public boolean isSpecial() {
        return special;
    }
}
