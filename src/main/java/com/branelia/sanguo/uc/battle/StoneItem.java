/*
 * Holds one gem stack the player has, keyed by id, with its count, level and template. refresh
 * looks the template up again from the cache. Equality and hashing use only the id, so count,
 * level and template play no part in them.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.cache.CacheManager;

/**
 * 宝石道具 - 玩家持有的一种宝石: ID即宝石模板ID，数量、等级和宝石模板
 */
public final class StoneItem {
	private long id;

	private boolean owned;

	private int count;

	private int level;

	private GemTemplate template;

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOwned(boolean owned) {
		this.owned = owned;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public GemTemplate getTemplate() {
		return this.template;
	}

	public void setTemplate(GemTemplate template) {
		this.template = template;
	}

	/**
	 * Links the gem template of this id again; it stays null while the gem table is not loaded or
	 * lacks the id (CacheManager.fillBattleInfo then throws for it).
	 */
	public void refresh() {
		// The long id is narrowed to int for the lookup, so the lookup key is the low 32 bits of
		// the id.
		this.template = CacheManager.findGemTemplateById((int) this.id);
	}

	/**
	 * Equal by id, so a change from the server replaces the bag's entry for that stone.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof StoneItem && ((StoneItem) other).id == this.id;
	}

	@Override
	public int hashCode() {
		// Uses the same narrowing as refresh, so equal ids always give equal hash codes.
		return (int) this.id;
	}
}
