/*
 * Holds the reply to an equipment buy as a protostuff message that is its own schema. It has two
 * nested fields: returnInfo under tag 10 and the bought equipment, a PositionInfo, under tag 20.
 * mergeFrom merges each into any object already held; writeTo emits only those that are set.
 * Getters return a fresh default for an unset field, and Java serialization runs through the same
 * methods.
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
 * The reply to an equipment buy: the rewards and the equipment bought.
 */
public final class MsgRspEquipmentBuy implements
		Message<MsgRspEquipmentBuy>, MessageSchema<MsgRspEquipmentBuy>, Externalizable {

	static final MsgRspEquipmentBuy INSTANCE = new MsgRspEquipmentBuy();

	private ReturnInfoProto returnInfo;
	/**
	 * Tag 20, held as a PositionInfo; null means no equipment record.
	 */
	private PositionInfo equipment;

	public static Schema<MsgRspEquipmentBuy> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgRspEquipmentBuy.class.getName();
	}

	public final void mergeFrom(Input input, MsgRspEquipmentBuy message) throws IOException {
		// Reads until field number 0; repeated tags merge into the existing object, and unknown
		// tags go to the input.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 20:
				message.equipment = input.mergeObject(message.equipment, PositionInfo.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgRspEquipmentBuy message) throws IOException {
		// Each field is written only if non-null, so a reply with only equipment set has just a
		// tag-20 record.
		if (message.returnInfo != null)
			output.writeObject(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.equipment != null)
			output.writeObject(20, message.equipment, PositionInfo.getInstance(), false);
	}

	/**
	 * No field is required.
	 */
	public final boolean isInitialized(MsgRspEquipmentBuy message) {
		return true;
	}

	public final MsgRspEquipmentBuy newMessage() {
		return new MsgRspEquipmentBuy();
	}

	public final Schema<MsgRspEquipmentBuy> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * A null returnInfo gives a new default each call, not stored.
	 */
	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspEquipmentBuy setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	/**
	 * A null equipment gives a new PositionInfo that is not kept; use setEquipment to attach one.
	 */
	public final PositionInfo getEquipment() {
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final MsgRspEquipmentBuy setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one delimited block, with this object as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes the block readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
