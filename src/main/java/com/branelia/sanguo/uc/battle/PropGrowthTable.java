/*
 * Parses one StatRange per line and keys it with the id as the lower key and the kind as the upper
 * key, so a range is found by stat type and kind together.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.KeyedTable;
import com.branelia.sanguo.uc.util.CsvReader;

/**
 * Equipment stat ranges by stat type and kind: id, kind, weight, cap, min, max, step, bonus.
 */
public final class PropGrowthTable extends KeyedTable {
	@Override
	public long getLowerKey(Object value) {
		return ((StatRange) value).getId();
	}

	@Override
	public long getUpperKey(Object value) {
		return ((StatRange) value).getKind();
	}

	@Override
	public Object parse(String line) {
		// The reads follow the file's column order on one builder, so adding or reordering a
		// column means changing this sequence to match.
		StringBuilder sb = new StringBuilder(line);
		StatRange range = new StatRange();
		range.setId(CsvReader.readInt(sb));
		range.setKind(CsvReader.readByte(sb));
		range.setWeight(CsvReader.readInt(sb));
		range.setCap(CsvReader.readInt(sb));
		range.setMinValue(CsvReader.readInt(sb));
		range.setMaxValue(CsvReader.readInt(sb));
		range.setStep(CsvReader.readInt(sb));
		range.setBonus(CsvReader.readInt(sb));
		return range;
	}

	@Override
	public String getFileName() {
		return "prop_growth.csv";
	}
}
