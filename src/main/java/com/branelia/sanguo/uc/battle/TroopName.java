/*
 * fromLine parses one line into a troop name: first an int id, then the name, in that column
 * order.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.util.CsvReader;

/**
 * A row of prop_troop_name.csv: a troop type and its name.
 */
public final class TroopName {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public static TroopName fromLine(String line) {
		// Each line gets its own builder, since CsvReader reads the columns from it one after
		// another.
		StringBuilder sb = new StringBuilder(line);
		TroopName name = new TroopName();
		name.id = CsvReader.readInt(sb);
		name.name = CsvReader.readString(sb);
		return name;
	}
}
