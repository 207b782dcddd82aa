/*
 * Holds one source id, read and written through a plain getter and setter.
 */
package com.branelia.sanguo.uc.battle;

/**
 * The skill that a set of heroes brings to a battle together (CacheManager.sourceCache).
 */
public final class HeroSource {
	private int sourceId;

	public int getSourceId() {
		return sourceId;
	}

	public void setSourceId(int sourceId) {
		this.sourceId = sourceId;
	}
}
