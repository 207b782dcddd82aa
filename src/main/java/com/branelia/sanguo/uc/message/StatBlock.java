/*
 * Carries four Integer values, attack, defense, speed and hp, as optional int32 fields 10 to 40,
 * serialized with protostuff. BattleInfo nests it under its field 40 and reads and writes it
 * through getInstance(). The shared INSTANCE fills or reads whichever StatBlock it is given.
 * Getters default a missing value to 0, and Java serialization reuses the same schema.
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

public final class StatBlock implements
		Message<StatBlock>, MessageSchema<StatBlock>, Externalizable {

	static final StatBlock INSTANCE = new StatBlock();

	private Integer attack;
	private Integer defense;
	private Integer speed;
	private Integer hp;

	public static Schema<StatBlock> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return StatBlock.class.getName();
	}

	/**
	 * Unmatched numbers go to handleUnknownField instead of being dropped here.
	 */
	public final void mergeFrom(Input input, StatBlock message) throws IOException {
		// Because BattleInfo passes its existing block, this loop may run on a StatBlock that
		// already has values. Fields read now overwrite them, and fields absent from the stream
		// keep the old ones.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.attack = input.readInt32();
				break;
			case 20:
				message.defense = input.readInt32();
				break;
			case 30:
				message.speed = input.readInt32();
				break;
			case 40:
				message.hp = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	/**
	 * Only non-null fields are written, so a block with attack 5 and hp 20 writes fields 10 and 40
	 * and reads back with defense and speed reported as 0.
	 */
	public final void writeTo(Output output, StatBlock message) throws IOException {
		if (message.attack != null)
			output.writeInt32(10, message.attack, false);
		if (message.defense != null)
			output.writeInt32(20, message.defense, false);
		if (message.speed != null)
			output.writeInt32(30, message.speed, false);
		if (message.hp != null)
			output.writeInt32(40, message.hp, false);
	}

	public final boolean isInitialized(StatBlock message) {
		return true;
	}

	/**
	 * Returns a fresh instance each call. INSTANCE is shared through getInstance() and
	 * cachedSchema() and should not hold data.
	 */
	public final StatBlock newMessage() {
		return new StatBlock();
	}

	public final Schema<StatBlock> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getAttack() {
		return attack == null ? Integer.valueOf(0) : attack;
	}

	public final Integer getDefense() {
		return defense == null ? Integer.valueOf(0) : defense;
	}

	public final Integer getSpeed() {
		return speed == null ? Integer.valueOf(0) : speed;
	}

	public final Integer getHp() {
		return hp == null ? Integer.valueOf(0) : hp;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
