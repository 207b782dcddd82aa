/*
 * Holds the reply to a dungeon reward as a protostuff message that is its own schema. Its one
 * field is a nested ReturnInfoProto under tag 10. The field is read and written through that
 * type's schema and omitted when null. The Externalizable pair runs Java serialization through the
 * same methods as a length-delimited block.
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
 * The reply to a dungeon reward: the rewards.
 */
public final class MsgRspDungeonReward implements
		Message<MsgRspDungeonReward>, MessageSchema<MsgRspDungeonReward>, Externalizable {

	static final MsgRspDungeonReward INSTANCE = new MsgRspDungeonReward();

	/**
	 * Tag 10; null means the reply carries no rewards record.
	 */
	private ReturnInfoProto returnInfo;

	public static Schema<MsgRspDungeonReward> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgRspDungeonReward.class.getName();
	}

	public final void mergeFrom(Input input, MsgRspDungeonReward message) throws IOException {
		// Reads until field number 0, merging repeated tag-10 records into one object; other tags
		// go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgRspDungeonReward message) throws IOException {
		// Written as a single, non-repeated field, and only when set.
		if (message.returnInfo != null)
			output.writeObject(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
	}

	/**
	 * No required fields.
	 */
	public final boolean isInitialized(MsgRspDungeonReward message) {
		return true;
	}

	public final MsgRspDungeonReward newMessage() {
		return new MsgRspDungeonReward();
	}

	public final Schema<MsgRspDungeonReward> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * An unset field yields a new, unstored default, so edits to it are lost unless passed to
	 * setReturnInfo.
	 */
	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDungeonReward setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one delimited block, with this object as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes the form readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
