/*
 * Pairs a troop type id and a count with that type's config row, which fromProto looks up when it
 * builds the entry.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.UnitCountProto;

/**
 * A number of units of one troop type, with that type's troop config.
 */
public final class UnitCount {
	private int typeId;
	private int count;
	private CityConfig unitConfig;

	/**
	 * Throws when the troop table has no such type.
	 */
	public static UnitCount fromProto(UnitCountProto p) throws GameException {
		UnitCount uc = new UnitCount();
		uc.typeId = p.getTypeId().intValue();
		uc.count = p.getCount().intValue();
		// The id is boxed to Integer to match the table's Integer keys, and the row found is cast
		// to CityConfig.
		uc.unitConfig = (CityConfig) CacheManager.propTroopTable.get(Integer.valueOf(uc.typeId));
		return uc;
	}

	public int getTypeId() {
		return typeId;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Only the count changes; the type id and the config stay as they were built.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public CityConfig getUnitConfig() {
		return unitConfig;
	}
}
