/*
 * Carries the nine scalar properties of one owned equipment and serves as its own protostuff
 * schema through the shared INSTANCE. mergeFrom reads each known field number into its boxed
 * field, and any field absent from the input stays null. writeTo writes only non-null fields, so a
 * field explicitly set to 0 is sent while an unset one is not. The getters hide that difference by
 * reporting 0 or false for null. readExternal and writeExternal route the same schema through
 * GraphIOUtil's delimited graph format.
 */
package com.branelia.sanguo.uc.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One owned equipment: template (item) id, kind id, inlaid gem id, attack, defense, unique id,
 * level, lock flag and slot, under 10 to 90. Absent fields read as 0 (false for the lock).
 */
public final class EquipmentMessage implements
		Message<EquipmentMessage>, MessageSchema<EquipmentMessage>, Externalizable {

	/**
	 * Schema singleton for getInstance and cachedSchema; mergeFrom and writeTo work on their
	 * message argument, never on this object's fields.
	 */
	static final EquipmentMessage INSTANCE = new EquipmentMessage();

	/**
	 * Boxed types let null mean "not present", which writeTo relies on to skip a field; passing
	 * null to a setter clears the field again.
	 */
	private Integer itemId;
	private Integer kindId;
	private Integer gemId;
	private Integer attack;
	private Integer defense;
	private Long uid;
	private Integer level;
	private Boolean locked;
	private Integer slot;

	public static Schema<EquipmentMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return EquipmentMessage.class.getName();
	}

	public final void mergeFrom(Input input, EquipmentMessage message) throws IOException {
		// Field numbers step by 10. If a number occurs twice, the last value read wins because
		// each case overwrites. Unknown numbers are passed to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.itemId = input.readInt32();
				break;
			case 20:
				message.kindId = input.readInt32();
				break;
			case 30:
				message.gemId = input.readInt32();
				break;
			case 40:
				message.attack = input.readInt32();
				break;
			case 50:
				message.defense = input.readInt32();
				break;
			case 60:
				// The uid is the only 64-bit field, read with readInt64 here and written with
				// writeInt64 under 60.
				message.uid = input.readInt64();
				break;
			case 70:
				message.level = input.readInt32();
				break;
			case 80:
				message.locked = input.readBool();
				break;
			case 90:
				message.slot = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, EquipmentMessage message) throws IOException {
		if (message.itemId != null)
			output.writeInt32(10, message.itemId, false);
		if (message.kindId != null)
			output.writeInt32(20, message.kindId, false);
		if (message.gemId != null)
			output.writeInt32(30, message.gemId, false);
		if (message.attack != null)
			output.writeInt32(40, message.attack, false);
		if (message.defense != null)
			output.writeInt32(50, message.defense, false);
		if (message.uid != null)
			output.writeInt64(60, message.uid.longValue(), false);
		if (message.level != null)
			output.writeInt32(70, message.level, false);
		if (message.locked != null)
			output.writeBool(80, message.locked.booleanValue(), false);
		if (message.slot != null)
			output.writeInt32(90, message.slot, false);
	}

	public final boolean isInitialized(EquipmentMessage message) {
		return true;
	}

	public final EquipmentMessage newMessage() {
		return new EquipmentMessage();
	}

	public final Schema<EquipmentMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * The first three getters return a boxed Integer, while attack through slot return primitives;
	 * both report 0 when unset. For example, a message read without field 10 gives item id 0.
	 */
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

	/**
	 * An absent field 80 reads as false, the same as an explicit false; only writeTo tells the two
	 * apart.
	 */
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

	/**
	 * Merges into this object, so fields that are already set and absent from the stream keep
	 * their values.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
