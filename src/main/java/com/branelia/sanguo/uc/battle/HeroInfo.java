/*
 * Turns HeroProto messages into heroes with their equipment slots, and answers which slot holds a
 * given equipment uid. fromMessages stops at the first GameException, so one bad hero fails the
 * whole list. toMessage turns a hero into a MessageDialog for the session's list.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.HeroProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One hero of the player and the equipment in its slots.
 */
public final class HeroInfo {
	private long id;
	private List slots;
	private int level;
	private String name;

	public static HeroInfo fromMessage(HeroProto msg) throws GameException {
		HeroInfo hero = new HeroInfo();
		hero.id = msg.getId().longValue();
		// Equipment worn by a hero keeps the hero's id in its expire time.
		hero.slots = EquipmentSlot.fromMessages(msg.getSlots(), hero.id);
		hero.level = msg.getLevel().intValue();
		hero.name = msg.getName();
		return hero;
	}

	public static List fromMessages(List messages) throws GameException {
		List heroes = new ArrayList();
		for (Iterator it = messages.iterator(); it.hasNext();) {
			// Each element is cast to HeroProto; any other element type throws ClassCastException.
			heroes.add(fromMessage((HeroProto) it.next()));
		}
		return heroes;
	}

	public long getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	/**
	 * The hero as an entry of the session's message list.
	 */
	public MessageDialog toMessage() {
		MessageDialog msg = new MessageDialog();
		msg.setId(id);
		// Passes the same slot list, not a copy, so the dialog and this hero share the slots; type
		// and active keep their defaults.
		msg.setEquipmentSlots(slots);
		return msg;
	}

	/**
	 * The equipment with this uid in one of the slots, or null.
	 */
	public EquipmentInfo find(long uid) {
		// Slots without equipment are skipped, and the first slot whose uid matches wins.
		for (Iterator it = slots.iterator(); it.hasNext();) {
			EquipmentSlot slot = (EquipmentSlot) it.next();
			if (slot.hasEquipment() && slot.getEquipment().getUid() == uid) {
				return slot.getEquipment();
			}
		}
		return null;
	}
}
