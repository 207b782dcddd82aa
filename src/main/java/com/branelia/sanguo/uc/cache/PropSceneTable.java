/*
 * Binds this BaseTable subclass to the prop_scene.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropSceneTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_scene.csv";
    }
}
