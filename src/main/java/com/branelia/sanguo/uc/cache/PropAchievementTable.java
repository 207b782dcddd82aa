/*
 * A BaseTable that reads prop_achievement.csv and supplies only the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class PropAchievementTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_achievement.csv";
    }
}
