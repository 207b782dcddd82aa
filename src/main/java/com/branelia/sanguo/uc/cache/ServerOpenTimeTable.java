/*
 * Maps server ids to open-time strings read from server_open_time.csv, keyed by server id.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.ServerOpenTime;
import com.branelia.sanguo.uc.util.CsvReader;
import com.branelia.sanguo.uc.util.ValueHelper;

import java.util.Collection;

public final class ServerOpenTimeTable extends BaseTable {
	/**
	 * Scans every row for the matching server id and converts its text with ValueHelper.parseTime;
	 * an unknown server gives 0.
	 */
	public int getOpenTime(int server) {
		for (ServerOpenTime point : (Collection<ServerOpenTime>) items.values()) {
			if (point.getServerId() == server)
				return ValueHelper.parseTime(point.getOpenTime());
		}
		return 0;
	}

	@Override
	public Object toKey(Object item) {
		return ((ServerOpenTime) item).getServerId();
	}

	@Override
	public Object parse(String line) {
		StringBuilder sb = new StringBuilder(line);
		ServerOpenTime point = new ServerOpenTime();
		point.setServerId(CsvReader.readInt(sb));
		point.setOpenTime(CsvReader.readString(sb));
		return point;
	}

	@Override
	public String getFileName() {
		return "server_open_time.csv";
	}

}
