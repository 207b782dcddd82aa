/*
 * Built only through fromProto, as the fields have no setters; a GameException from
 * BattleDetail.fromProto passes straight to the caller.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.BattleDetailProto;

import java.util.List;

/**
 * One battle: its id, its detail and the sounds it plays.
 */
public final class BattleData {
	private long id;
	private BattleDetail detail;
	private List resourceNames;

	public static BattleData fromProto(BattleDetailProto p) throws GameException {
		BattleData data = new BattleData();
		data.id = p.getId().longValue();
		data.detail = BattleDetail.fromProto(p);
		// Kept as the proto returns it, without copying here.
		data.resourceNames = p.getResourceNames();
		return data;
	}

	public long getId() {
		return id;
	}

	public BattleDetail getDetail() {
		return detail;
	}

	public List getResourceNames() {
		return resourceNames;
	}
}
