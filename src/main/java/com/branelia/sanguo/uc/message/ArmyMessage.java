/*
 * A protostuff message that is its own schema, pairing an int32 user id under field 10 with a
 * repeated field 20 of ArmyEntry records. mergeFrom keeps the last user id seen, appends one new
 * ArmyEntry per field-20 record and skips unknown fields. writeTo writes the id if it is set, then
 * each non-null entry.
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
 * Another player's army: whose it is and the tech of each of its troops.
 */
public final class ArmyMessage implements
		Message<ArmyMessage>, MessageSchema<ArmyMessage>, Externalizable {

	static final ArmyMessage INSTANCE = new ArmyMessage();

	private Integer userId;
	private List<ArmyEntry> entries;

	public static Schema<ArmyMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ArmyMessage.class.getName();
	}

	public final void mergeFrom(Input input, ArmyMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.userId = input.readInt32();
				break;
			case 20:
				if (message.entries == null)
					message.entries = new ArrayList<ArmyEntry>();
				// Null asks the input to build a new entry, so two field-20 records give two
				// separate entries even when they are identical.
				message.entries.add(input.mergeObject(null, ArmyEntry.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ArmyMessage message) throws IOException {
		if (message.userId != null)
			output.writeInt32(10, message.userId, false);
		// Entries are written in list order, and null items are skipped.
		if (message.entries != null)
			for (ArmyEntry item : message.entries)
				if (item != null)
					output.writeObject(20, item, ArmyEntry.getInstance(), true);
	}

	public final boolean isInitialized(ArmyMessage message) {
		return true;
	}

	public final ArmyMessage newMessage() {
		return new ArmyMessage();
	}

	public final Schema<ArmyMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Gives 0 for an absent user id.
	 */
	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final ArmyMessage setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * Gives a new empty list when none was read or set, so changes to it are lost unless the list
	 * is passed to setEntries.
	 */
	public final List<ArmyEntry> getEntries() {
		return entries == null ? new ArrayList<ArmyEntry>() : entries;
	}

	public final ArmyMessage setEntries(List<ArmyEntry> entries) {
		this.entries = entries;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
