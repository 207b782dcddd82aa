/*
 * Binds this BaseTable subclass to the prop_npc_dialog.csv file through getFileName.
 */
package com.branelia.sanguo.uc.cache;

public final class PropNpcDialogTable extends BaseTable {
    @Override
    public String getFileName() {
        return "prop_npc_dialog.csv";
    }
}
