/*
 * Time rule active on an inclusive range of days counted from one server's open time, which it
 * reads from the open time table.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Cycle type 2: a server id, then the first and last day counted from that server's open day
 * (the open day is day 1).
 */
public final class PropTimeRelative extends PropTimeEntry {
	private int serverId;
	private int firstDay;
	private int lastDay;

	@Override
	protected void readColumns(StringBuilder sb) {
		serverId = CsvReader.readInt(sb);
		firstDay = CsvReader.readInt(sb);
		lastDay = CsvReader.readInt(sb);
	}

	@Override
	public boolean isActive() {
		int open = CacheManager.serverOpenTimeTable.getOpenTime(serverId);
		// Zero means the table gives no open time for this server, so the rule is off.
		if (open == 0) {
			return false;
		}
		// Both times are shifted to local days before dividing, so the open day itself counts as
		// day 1. For example, a server opened at local 23:00 reaches day 2 at the next local
		// midnight, an hour later.
		int day = localNow() / DAY - (open + ZONE) / DAY + 1;
		return day >= firstDay && day <= lastDay;
	}
}
