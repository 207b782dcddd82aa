/*
 * Keeps the message as loaded; info is null until load runs, and each load replaces it.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.AttrProto;

/**
 * One completed city of the user data, as its message holds it.
 */
public final class AttrInfo {
	private AttrProto info;

	public void load(AttrProto info) {
		this.info = info;
	}

	public AttrProto getInfo() {
		return info;
	}
}
