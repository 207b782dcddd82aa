/*
 * Final BaseTable subclass whose only override reports prop_weapon.csv as its file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropWeaponTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_weapon.csv";
    }
}
