/*
 * Mutable holder of a level and three limits: normal, special and army capacity. All four start at
 * 0 and are set independently; nothing here checks them against the level.
 */
package com.branelia.sanguo.uc.model;

/**
 * The player's level and the limits that come with it.
 */
public final class PlayerInfo {
    private int level;
    private int normalLimit;
    private int specialLimit;
    private int armyCapacity;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNormalLimit() {
        return normalLimit;
    }

    public void setNormalLimit(int normalLimit) {
        this.normalLimit = normalLimit;
    }

    public int getSpecialLimit() {
        return specialLimit;
    }

    public void setSpecialLimit(int specialLimit) {
        this.specialLimit = specialLimit;
    }

    public int getArmyCapacity() {
        return armyCapacity;
    }

    public void setArmyCapacity(int armyCapacity) {
        this.armyCapacity = armyCapacity;
    }
}
