/*
 * Holds a change's kind byte and its index; EquipChange reads the kind to choose between removing
 * and putting, and the index is only stored.
 */
package com.branelia.sanguo.uc.battle;

/**
 * Where a change of the user data goes: its kind (the size byte of the message's pair: 0 add,
 * 1 update, 2 remove, 3 replace) and its index.
 */
public final class PairInfo {
	private byte size;
	private int index;

	public void setSize(byte size) {
		this.size = size;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * The kind of the change, which EquipChange.getType() reports.
	 */
	public byte getValue() {
		return size;
	}
}
