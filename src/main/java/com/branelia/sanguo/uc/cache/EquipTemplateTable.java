/*
 * A BaseTable that reads equip_template.csv and adds nothing beyond the file name.
 */
package com.branelia.sanguo.uc.cache;

public final class EquipTemplateTable extends BaseTable {
    @Override
    public String getFileName() {
        return "equip_template.csv";
    }
}
