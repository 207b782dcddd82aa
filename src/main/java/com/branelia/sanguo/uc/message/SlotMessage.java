/*
 * Holds one hero slot and converts it to and from protostuff's tagged format, with the class
 * acting as its own schema. mergeFrom reads tags 10 and 30 as ints and merges tag 20 into the
 * equipment object, and writeTo writes back only the non-null fields. Because getEquipment never
 * returns null, hasEquipment is the only way to tell an empty slot from a filled one. Java
 * serialization goes through the same methods via GraphIOUtil.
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
 * One slot of a hero: its position, the equipment worn there (absent when the slot is empty) and
 * the slot's state, under 10 to 30.
 */
public final class SlotMessage implements
		Message<SlotMessage>, MessageSchema<SlotMessage>, Externalizable {

	static final SlotMessage INSTANCE = new SlotMessage();

	/**
	 * Boxed types let null mean "not sent"; writeTo skips null fields.
	 */
	private Integer position;
	private PositionInfo equipment;
	private Integer state;

	public static Schema<SlotMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return SlotMessage.class.getName();
	}

	public final void mergeFrom(Input input, SlotMessage message) throws IOException {
		// Ends when readFieldNumber returns 0; unknown tags are skipped, and a repeated int tag
		// keeps its last value.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.position = input.readInt32();
				break;
			case 20:
				// A repeated tag 20 merges into the equipment already read rather than replacing
				// it.
				message.equipment = input.mergeObject(message.equipment, PositionInfo.getInstance());
				break;
			case 30:
				message.state = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, SlotMessage message) throws IOException {
		if (message.position != null)
			output.writeInt32(10, message.position, false);
		// Equipment is written only when set, so a slot with null equipment goes out without tag
		// 20.
		if (message.equipment != null)
			output.writeObject(20, message.equipment, PositionInfo.getInstance(), false);
		if (message.state != null)
			output.writeInt32(30, message.state, false);
	}

	public final boolean isInitialized(SlotMessage message) {
		return true;
	}

	public final SlotMessage newMessage() {
		return new SlotMessage();
	}

	public final Schema<SlotMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getPosition() {
		return position == null ? Integer.valueOf(0) : position;
	}

	public final SlotMessage setPosition(Integer position) {
		this.position = position;
		return this;
	}

	public final PositionInfo getEquipment() {
		// For an empty slot this returns a new empty PositionInfo that is not stored, so changes
		// to it are lost.
		return equipment == null ? new PositionInfo() : equipment;
	}

	/**
	 * True only when equipment was read or set; this is the check for an empty slot.
	 */
	public final boolean hasEquipment() {
		return equipment != null;
	}

	public final SlotMessage setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final Integer getState() {
		// An absent state reads as 0, the same as a state of 0 that was sent.
		return state == null ? Integer.valueOf(0) : state;
	}

	public final SlotMessage setState(Integer state) {
		this.state = state;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-prefixed graph-format message into this object through mergeFrom.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
