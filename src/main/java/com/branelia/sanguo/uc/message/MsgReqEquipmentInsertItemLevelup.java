/*
 * Holds an equipment level-up request as a protostuff message that is also its own schema. It
 * carries an equipment id under tag 10 and an item id under tag 20. mergeFrom and writeTo convert
 * between the tagged form and the two boxed fields. readExternal and writeExternal pass Java
 * serialization through them as one length-delimited block.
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
 * An equipment to level up, and the item spent on it (unset when none).
 */
public final class MsgReqEquipmentInsertItemLevelup implements
		Message<MsgReqEquipmentInsertItemLevelup>, MessageSchema<MsgReqEquipmentInsertItemLevelup>, Externalizable {

	static final MsgReqEquipmentInsertItemLevelup INSTANCE = new MsgReqEquipmentInsertItemLevelup();

	/**
	 * Tag 10; a null value is simply not written.
	 */
	private Long equipmentId;
	/**
	 * Tag 20; stays null when no item is spent, and is then absent on the wire.
	 */
	private Long itemId;

	public static Schema<MsgReqEquipmentInsertItemLevelup> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqEquipmentInsertItemLevelup.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqEquipmentInsertItemLevelup message) throws IOException {
		// Reads tags until readFieldNumber returns 0; if a tag repeats, the last value is kept.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.equipmentId = input.readInt64();
				break;
			case 20:
				message.itemId = input.readInt64();
				break;
			default:
				// Unknown tags are handed to the input instead of causing a failure.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqEquipmentInsertItemLevelup message) throws IOException {
		// Each id is written only when non-null; for example, setEquipmentId(3L) alone produces
		// one tag-10 record.
		if (message.equipmentId != null)
			output.writeInt64(10, message.equipmentId.longValue(), false);
		if (message.itemId != null)
			output.writeInt64(20, message.itemId.longValue(), false);
	}

	/**
	 * Neither field is required, so an empty request is still valid for writing.
	 */
	public final boolean isInitialized(MsgReqEquipmentInsertItemLevelup message) {
		return true;
	}

	public final MsgReqEquipmentInsertItemLevelup newMessage() {
		return new MsgReqEquipmentInsertItemLevelup();
	}

	public final Schema<MsgReqEquipmentInsertItemLevelup> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Setters return this so that calls can be chained.
	 */
	public final MsgReqEquipmentInsertItemLevelup setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	public final MsgReqEquipmentInsertItemLevelup setItemId(Long itemId) {
		this.itemId = itemId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Fills this object from a length-delimited block, using this object as the schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Mirrors readExternal: the same schema and the same delimited form.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
