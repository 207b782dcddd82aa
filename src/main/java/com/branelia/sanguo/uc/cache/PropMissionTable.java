/*
 * Binds this BaseTable subclass to the prop_mission.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropMissionTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_mission.csv";
    }
}
