/*
 * Holds a server id and its open time, kept as the unparsed text of the row.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of server_open_time.csv: a server and its open time, "yyyy-MM-dd HH:mm:ss".
 */
public final class ServerOpenTime {
	private int serverId;
	/**
	 * Kept as text, so any day arithmetic needs it parsed to seconds first.
	 */
	private String openTime;

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
}
