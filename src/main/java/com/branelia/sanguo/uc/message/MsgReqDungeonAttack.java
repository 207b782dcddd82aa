/*
 * Holds a dungeon attack request: dungeon id and difficulty as ints under fields 10 and 20, each
 * troop entry as a nested UnitCountProto under field 30, and the auto-buy int under field 40. The
 * class acts as its own protostuff schema and has only chained setters. writeTo sends set fields
 * in number order, mergeFrom reads them back in any order, and Java serialization reuses both
 * through GraphIOUtil.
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
 * A dungeon attack: the dungeon, its difficulty, the troops sent and whether missing troops are bought (1) or not (0).
 */
public final class MsgReqDungeonAttack implements
		Message<MsgReqDungeonAttack>, MessageSchema<MsgReqDungeonAttack>, Externalizable {

	static final MsgReqDungeonAttack INSTANCE = new MsgReqDungeonAttack();

	private Integer dungeonId;
	private Integer difficulty;
	private List<UnitCountProto> troops;
	private Integer autoBuy;

	public static Schema<MsgReqDungeonAttack> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqDungeonAttack.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqDungeonAttack message) throws IOException {
		// The loop ends when readFieldNumber returns 0. A scalar that occurs twice keeps the last
		// value, and unknown numbers go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.dungeonId = input.readInt32();
				break;
			case 20:
				message.difficulty = input.readInt32();
				break;
			case 30:
				if (message.troops == null)
					message.troops = new ArrayList<UnitCountProto>();
				// mergeObject with null creates a new UnitCountProto for each field-30 occurrence
				// and appends it, so troops keep their wire order.
				message.troops.add(input.mergeObject(null, UnitCountProto.getInstance()));
				break;
			case 40:
				message.autoBuy = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqDungeonAttack message) throws IOException {
		if (message.dungeonId != null)
			output.writeInt32(10, message.dungeonId, false);
		if (message.difficulty != null)
			output.writeInt32(20, message.difficulty, false);
		// Null troop entries are dropped, so [a, null, b] sends two field-30 entries and decodes
		// to two troops. An empty list sends nothing and decodes to a null troops field.
		if (message.troops != null)
			for (UnitCountProto item : message.troops)
				if (item != null)
					output.writeObject(30, item, UnitCountProto.getInstance(), true);
		// Written only when set, and nothing limits it to 0 or 1, so any int is sent as given.
		if (message.autoBuy != null)
			output.writeInt32(40, message.autoBuy, false);
	}

	public final boolean isInitialized(MsgReqDungeonAttack message) {
		return true;
	}

	public final MsgReqDungeonAttack newMessage() {
		return new MsgReqDungeonAttack();
	}

	public final Schema<MsgReqDungeonAttack> cachedSchema() {
		return INSTANCE;
	}

	public final MsgReqDungeonAttack setDungeonId(Integer dungeonId) {
		this.dungeonId = dungeonId;
		return this;
	}

	public final MsgReqDungeonAttack setDifficulty(Integer difficulty) {
		this.difficulty = difficulty;
		return this;
	}

	/**
	 * Stores the list reference without copying, so entries changed after this call are what
	 * writeTo sends.
	 */
	public final MsgReqDungeonAttack setTroops(List<UnitCountProto> troops) {
		this.troops = troops;
		return this;
	}

	public final MsgReqDungeonAttack setAutoBuy(Integer autoBuy) {
		this.autoBuy = autoBuy;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
