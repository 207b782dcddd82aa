/*
 * Holds a dungeon-clear request as a protostuff message that is also its own schema. The shared
 * INSTANCE serves as the schema. mergeFrom fills a message from tagged input, and writeTo emits
 * only the fields that are set. The Externalizable methods send Java serialization through those
 * same two methods as one length-delimited block. Setters return this, so a request can be built
 * in one chain before it is written.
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
import java.util.ArrayList;
import java.util.List;

/**
 * A dungeon cleared at once, with the troops sent.
 */
public final class MsgReqDungeonClear implements
		Message<MsgReqDungeonClear>, MessageSchema<MsgReqDungeonClear>, Externalizable {

	/**
	 * Single shared schema object: getInstance and cachedSchema both hand it out, and its schema
	 * methods act only on the message they are passed.
	 */
	static final MsgReqDungeonClear INSTANCE = new MsgReqDungeonClear();

	private Integer id;
	/**
	 * Tag 20, repeated: each entry is its own tagged record, so the list order is the order on the
	 * wire.
	 */
	private List<UnitCountProto> troops;

	public static Schema<MsgReqDungeonClear> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqDungeonClear.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqDungeonClear message) throws IOException {
		// readFieldNumber returns 0 at the end of the message, which ends the loop; if tag 10
		// appears twice, the later value overwrites the earlier one.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.id = input.readInt32();
				break;
			case 20:
				// The list is created only when the first troop record arrives, so a message with
				// no troops keeps troops null rather than empty.
				if (message.troops == null)
					message.troops = new ArrayList<UnitCountProto>();
				// Each entry is merged into a fresh object (null target), so records never blend
				// into one another.
				message.troops.add(input.mergeObject(null, UnitCountProto.getInstance()));
				break;
			default:
				// Tags not known here are passed to the input to handle rather than failing the
				// read.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqDungeonClear message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		// Null entries are skipped, so writing [a, null, b] and reading it back gives [a, b].
		if (message.troops != null)
			for (UnitCountProto item : message.troops)
				if (item != null)
					output.writeObject(20, item, UnitCountProto.getInstance(), true);
	}

	/**
	 * No field is required, so even an empty message may be written.
	 */
	public final boolean isInitialized(MsgReqDungeonClear message) {
		return true;
	}

	public final MsgReqDungeonClear newMessage() {
		return new MsgReqDungeonClear();
	}

	public final Schema<MsgReqDungeonClear> cachedSchema() {
		return INSTANCE;
	}

	public final MsgReqDungeonClear setId(Integer id) {
		this.id = id;
		return this;
	}

	public final MsgReqDungeonClear setTroops(List<UnitCountProto> troops) {
		this.troops = troops;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// The object acts as both message and schema; the data is read as one length-delimited
		// protostuff block.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
