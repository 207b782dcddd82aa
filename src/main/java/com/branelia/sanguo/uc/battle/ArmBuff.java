/*
 * Stores only the buff id, read and written directly.
 */
package com.branelia.sanguo.uc.battle;

/**
 * 兵种增益 - 作用在兵种上的一个增益或减益，详细信息按ID从增益表查
 */
public final class ArmBuff {
	public int buffId;
}
