/*
 * Reads the weekday string and the start and end seconds from a row, then checks the current local
 * time against them.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Cycle type 3: every week on the listed weekdays (digits 1 Monday to 7 Sunday, e.g. "135"),
 * from one second of the day to another.
 */
public final class PropTimeCycle extends PropTimeEntry {
	private String weekdays;
	private int start;
	private int end;

	@Override
	protected void readColumns(StringBuilder sb) {
		weekdays = CsvReader.readString(sb);
		start = CsvReader.readInt(sb);
		end = CsvReader.readInt(sb);
	}

	@Override
	public boolean isActive() {
		int now = localNow();
		// 1970-01-01 was a Thursday
		int weekday = (now / DAY + 3) % 7 + 1;
		int second = now % DAY;
		// The start is inclusive and the end exclusive.
		return weekdays.indexOf('0' + weekday) >= 0 && second >= start && second < end;
	}
}
