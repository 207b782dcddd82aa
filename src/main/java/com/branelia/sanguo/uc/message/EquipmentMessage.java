package com.branelia.sanguo.uc.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One owned equipment: template (item) id, kind id, inlaid gem id, attack, defense, unique id,
 * level, lock flag and slot, under 10 to 90. Absent fields read as 0 (false for the lock).
 */
public final class EquipmentMessage implements com.c.a.o, com.c.a.v, Externalizable {

	static final EquipmentMessage INSTANCE = new EquipmentMessage();

	private Integer itemId;
	private Integer kindId;
	private Integer gemId;
	private Integer attack;
	private Integer defense;
	private Long uid;
	private Integer level;
	private Boolean locked;
	private Integer slot;

	public static com.c.a.v getInstance() {
		return INSTANCE;
	}

	public final String a() {
		return EquipmentMessage.class.getName();
	}

	public final void a(com.c.a.l l, Object o) throws IOException {
		EquipmentMessage message = (EquipmentMessage) o;

		for (int i = l.a(this); i != 0; i = l.a(this))
			switch (i) {
			case 10:
				message.itemId = l.g();
				break;
			case 20:
				message.kindId = l.g();
				break;
			case 30:
				message.gemId = l.g();
				break;
			case 40:
				message.attack = l.g();
				break;
			case 50:
				message.defense = l.g();
				break;
			case 60:
				message.uid = l.c();
				break;
			case 70:
				message.level = l.g();
				break;
			case 80:
				message.locked = l.f();
				break;
			case 90:
				message.slot = l.g();
				break;
			default:
				l.a(i, this);
			}
	}

	public final void a(com.c.a.p p, Object o) throws IOException {
		EquipmentMessage message = (EquipmentMessage) o;
		if (message.itemId != null)
			p.c(10, message.itemId, false);
		if (message.kindId != null)
			p.c(20, message.kindId, false);
		if (message.gemId != null)
			p.c(30, message.gemId, false);
		if (message.attack != null)
			p.c(40, message.attack, false);
		if (message.defense != null)
			p.c(50, message.defense, false);
		if (message.uid != null)
			p.b(60, message.uid.longValue(), false);
		if (message.level != null)
			p.c(70, message.level, false);
		if (message.locked != null)
			p.a(80, message.locked.booleanValue(), false);
		if (message.slot != null)
			p.c(90, message.slot, false);
	}

	public final boolean a(Object o) {
		return true;
	}

	public final Object b() {
		return new EquipmentMessage();
	}

	public final com.c.a.v c() {
		return INSTANCE;
	}

	public final Integer getItemId() {
		return itemId == null ? Integer.valueOf(0) : itemId;
	}

	public final EquipmentMessage setItemId(Integer itemId) {
		this.itemId = itemId;
		return this;
	}

	public final Integer getKindId() {
		return kindId == null ? Integer.valueOf(0) : kindId;
	}

	public final EquipmentMessage setKindId(Integer kindId) {
		this.kindId = kindId;
		return this;
	}

	public final Integer getGemId() {
		return gemId == null ? Integer.valueOf(0) : gemId;
	}

	public final EquipmentMessage setGemId(Integer gemId) {
		this.gemId = gemId;
		return this;
	}

	public final int getAttack() {
		return attack == null ? 0 : attack.intValue();
	}

	public final EquipmentMessage setAttack(Integer attack) {
		this.attack = attack;
		return this;
	}

	public final int getDefense() {
		return defense == null ? 0 : defense.intValue();
	}

	public final EquipmentMessage setDefense(Integer defense) {
		this.defense = defense;
		return this;
	}

	public final long getUid() {
		return uid == null ? 0L : uid.longValue();
	}

	public final EquipmentMessage setUid(Long uid) {
		this.uid = uid;
		return this;
	}

	public final int getLevel() {
		return level == null ? 0 : level.intValue();
	}

	public final EquipmentMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final boolean isLocked() {
		return locked == null ? false : locked.booleanValue();
	}

	public final EquipmentMessage setLocked(Boolean locked) {
		this.locked = locked;
		return this;
	}

	public final int getSlot() {
		return slot == null ? 0 : slot.intValue();
	}

	public final EquipmentMessage setSlot(Integer slot) {
		this.slot = slot;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		com.c.a.h.a(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		com.c.a.h.a(output, this, this);
	}
}
