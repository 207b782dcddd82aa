/*
 * Supplies prop_defense.csv as the file name; every other behavior comes from BaseTable.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.BaseTable;

public final class PropDefenseTable extends BaseTable {
	@Override
	public String getFileName() {
		return "prop_defense.csv";
	}
}
