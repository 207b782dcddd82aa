/*
 * Pairs a value from the user data with the PairInfo that says how it changes a list, and applies
 * that change. applyTo finds the match through the list's indexOf, and so through the value's
 * equals.
 */
package com.branelia.sanguo.uc.battle;

import java.util.List;

/**
 * One entry of the user data: a value and the kind of change it makes (PairInfo).
 */
public final class EquipChange {
	private PairInfo pairInfo = new PairInfo();
	private Object value;

	public void setPairInfo(PairInfo pairInfo) {
		this.pairInfo = pairInfo;
	}

	public PairInfo getType() {
		return pairInfo;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Kind 2 removes the value from the list; the others put it in place of an equal entry, or
	 * add it when there is none.
	 */
	public void applyTo(List list) {
		// Example: with a DetailInfo of id 7 already in the list, kind 1 puts the new object at
		// the same index and kind 2 drops it.
		int i = list.indexOf(value);
		if (pairInfo.getValue() == 2) {
			if (i >= 0)
				list.remove(i);
		} else if (i >= 0) {
			list.set(i, value);
		} else {
			list.add(value);
		}
	}
}
