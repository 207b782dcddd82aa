/*
 * Base of the prop time rules. A caller passes the prop id, priority and cycle type it has already
 * read, and init stores them. init then reads the group id and lets the subclass read its own
 * columns from the same builder. After that, isActive answers from those columns and the server
 * clock.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * One time rule of prop_time.csv. A row is prop id, priority, cycle type, group id, then the
 * columns of its type; times are server time, days counted in UTC+8.
 */
public abstract class PropTimeEntry {
	/**
	 * One day is 86400 seconds. ZONE is 28800 seconds, so localNow of server second 0 is 28800,
	 * which is 08:00 of local day 0.
	 */
	protected static final int DAY = 24 * 60 * 60;
	protected static final int ZONE = 8 * 60 * 60;

	private int propId;
	private int priority;
	private int type;
	private int groupId;

	public void init(int propId, int priority, int type, StringBuilder sb) {
		this.propId = propId;
		this.priority = priority;
		this.type = type;
		// The group id is read before readColumns, so each subclass finds its own columns next in
		// the builder; reordering these reads shifts every column.
		this.groupId = CsvReader.readInt(sb);
		readColumns(sb);
	}

	protected abstract void readColumns(StringBuilder sb);

	public abstract boolean isActive();

	/**
	 * Server time in seconds, shifted to UTC+8 so that whole days start at local midnight.
	 */
	protected static int localNow() {
		return GameContext.getServerSeconds() + ZONE;
	}

	public int getPropId() {
		return propId;
	}

	public int getPriority() {
		return priority;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getGroupId() {
		return groupId;
	}
}
