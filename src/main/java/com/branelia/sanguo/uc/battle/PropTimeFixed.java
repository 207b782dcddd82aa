/*
 * Time rule active between two parsed date-times, compared against raw server seconds rather than
 * localNow.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.ValueHelper;

/**
 * Cycle type 1: from one date to another, both "yyyy-MM-dd HH:mm:ss".
 */
public final class PropTimeFixed extends PropTimeEntry {
	private int start;
	private int end;

	@Override
	protected void readColumns(StringBuilder sb) {
		start = ValueHelper.parseTime(CsvReader.readString(sb));
		end = ValueHelper.parseTime(CsvReader.readString(sb));
	}

	@Override
	public boolean isActive() {
		int now = GameContext.getServerSeconds();
		// Start is inclusive and end is exclusive, so a rule ending at one second and another
		// starting at that second never overlap.
		return now >= start && now < end;
	}
}
