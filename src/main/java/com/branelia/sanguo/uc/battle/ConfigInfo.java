/*
 * Holds one int taken from a SingleIntValue message; fromMessage unboxes it, so a null value
 * throws NullPointerException.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.SingleIntValue;

/**
 * The config value a duel reply carries.
 */
public final class ConfigInfo {
	private int value;

	public static ConfigInfo fromMessage(SingleIntValue msg) {
		ConfigInfo config = new ConfigInfo();
		config.value = msg.getValue().intValue();
		return config;
	}
}
