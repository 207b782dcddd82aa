/*
 * Holds a request to insert an item into equipment, as a protostuff message that is its own
 * schema. The equipment id, item id and level-up id sit under tags 10, 20 and 30. mergeFrom fills
 * them from tagged input; writeTo emits only the non-null ones. The Externalizable pair reuses
 * these two methods for Java serialization, and the setters chain to build a request.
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
 * An item inserted into an equipment, with the level-up entry it uses; the item is unset when none.
 */
public final class MsgReqEquipmentItemInsert implements
		Message<MsgReqEquipmentItemInsert>, MessageSchema<MsgReqEquipmentItemInsert>, Externalizable {

	static final MsgReqEquipmentItemInsert INSTANCE = new MsgReqEquipmentItemInsert();

	/**
	 * Tag 10, a 64-bit id; null means unset.
	 */
	private Long equipmentId;
	/**
	 * Tag 20; null when no item is given, and then not written at all.
	 */
	private Long itemId;
	/**
	 * Tag 30, a 32-bit id rather than 64-bit like the other two, so it is read with readInt32.
	 */
	private Integer levelUpId;

	public static Schema<MsgReqEquipmentItemInsert> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqEquipmentItemInsert.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqEquipmentItemInsert message) throws IOException {
		// Stops at field number 0; a repeated tag overwrites the earlier value, and unknown tags
		// go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.equipmentId = input.readInt64();
				break;
			case 20:
				message.itemId = input.readInt64();
				break;
			case 30:
				message.levelUpId = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqEquipmentItemInsert message) throws IOException {
		// Writes each field only if it is set; a request with equipmentId 5 and levelUpId 2 yields
		// tags 10 and 30 with no tag 20.
		if (message.equipmentId != null)
			output.writeInt64(10, message.equipmentId.longValue(), false);
		if (message.itemId != null)
			output.writeInt64(20, message.itemId.longValue(), false);
		if (message.levelUpId != null)
			output.writeInt32(30, message.levelUpId, false);
	}

	/**
	 * No required fields, so a write is never refused.
	 */
	public final boolean isInitialized(MsgReqEquipmentItemInsert message) {
		return true;
	}

	public final MsgReqEquipmentItemInsert newMessage() {
		return new MsgReqEquipmentItemInsert();
	}

	public final Schema<MsgReqEquipmentItemInsert> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Chaining setter, like the two below.
	 */
	public final MsgReqEquipmentItemInsert setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	public final MsgReqEquipmentItemInsert setItemId(Long itemId) {
		this.itemId = itemId;
		return this;
	}

	public final MsgReqEquipmentItemInsert setLevelUpId(Integer levelUpId) {
		this.levelUpId = levelUpId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one length-delimited block, with this object acting as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes in the form readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
