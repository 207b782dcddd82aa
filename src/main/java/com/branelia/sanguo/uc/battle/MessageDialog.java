/*
 * Orders entries by id through compareTo and holds mutable fields that are set one by one. Both
 * lists start empty, so an entry from createEmpty or HeroInfo.toMessage can be iterated without
 * null checks; the setters replace the lists outright.
 */
package com.branelia.sanguo.uc.battle;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the session's message list (SessionManager.getMessages) that also adds bonuses to
 * troops (TroopDetailTip): id, type (10000 marks an important one), whether it is active, its
 * UnitBonusEntry bonuses, its EquipmentSlots and its title. Sorted by id.
 */
public final class MessageDialog implements Comparable {
	private long id;
	private int type;
	private boolean active;
	private List unitEntries = new ArrayList();
	private List equipmentSlots = new ArrayList();
	private TitleInfo title;

	/**
	 * Id 0 and nothing else: stands for a message that is not there.
	 */
	public static MessageDialog createEmpty() {
		return new MessageDialog();
	}

	public int compareTo(Object o) {
		// The cast means that comparing with any other type throws ClassCastException.
		long other = ((MessageDialog) o).id;
		// Uses comparisons instead of subtraction, because a long difference cast to int could
		// overflow and flip the sign. Example: ids 3 and 5 give -1, ids 5 and 5 give 0.
		return id < other ? -1 : (id == other ? 0 : 1);
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public List getUnitEntries() {
		return unitEntries;
	}

	public void setUnitEntries(List unitEntries) {
		this.unitEntries = unitEntries;
	}

	public List getEquipmentSlots() {
		return equipmentSlots;
	}

	public void setEquipmentSlots(List equipmentSlots) {
		this.equipmentSlots = equipmentSlots;
	}

	public TitleInfo getTitle() {
		return title;
	}

	public void setTitle(TitleInfo title) {
		this.title = title;
	}
}
