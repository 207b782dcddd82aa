/*
 * Time rule that is always in force and reads no further columns after the group id.
 */
package com.branelia.sanguo.uc.battle;

/**
 * Cycle type 4: always in force; it has no columns of its own.
 */
public final class PropTimeDefault extends PropTimeEntry {
	@Override
	protected void readColumns(StringBuilder sb) {
	}

	@Override
	public boolean isActive() {
		return true;
	}
}
