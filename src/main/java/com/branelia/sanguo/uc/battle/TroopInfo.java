/*
 * Converts a raw list of UnitCount into a new list of UnitCountProto with the same type ids and
 * counts.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.UnitCountProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The troops a request sends: UnitCount entries on the wire.
 */
public final class TroopInfo {

	public static List toMessage(List troops) {
		List list = new ArrayList();
		for (Iterator it = troops.iterator(); it.hasNext();) {
			// An element that is not a UnitCount fails this cast with a ClassCastException.
			UnitCount unit = (UnitCount) it.next();
			list.add(new UnitCountProto().setTypeId(unit.getTypeId()).setCount(unit.getCount()));
		}
		return list;
	}
}
