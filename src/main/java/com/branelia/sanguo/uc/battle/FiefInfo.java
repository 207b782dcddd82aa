/*
 * Builds a fief from a wrapped message by unboxing the content's value to an int and then widening
 * it into the long id.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.ValueWrapperProto;

/**
 * One of the player's fiefs, by id.
 */
public final class FiefInfo {
	private long id;

	public static FiefInfo fromMessage(ValueWrapperProto msg) {
		FiefInfo fief = new FiefInfo();
		fief.id = msg.getContent().getValue().intValue();
		return fief;
	}

	public long getId() {
		return id;
	}
}
