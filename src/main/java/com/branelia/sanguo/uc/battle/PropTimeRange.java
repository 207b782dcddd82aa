/*
 * Daily window rule whose start and end are seconds into the local day.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Cycle type 5: every day, from one second of the day to another.
 */
public final class PropTimeRange extends PropTimeEntry {
	private int start;
	private int end;

	@Override
	protected void readColumns(StringBuilder sb) {
		start = CsvReader.readInt(sb);
		end = CsvReader.readInt(sb);
	}

	@Override
	public boolean isActive() {
		// Second of the local day, from 0 to 86399. With start 36000 and end 43200 the rule holds
		// from 10:00 to 11:59:59 local; a window whose start is not below its end is never active.
		int second = localNow() % DAY;
		return second >= start && second < end;
	}
}
