/*
 * Wraps one TeamDataProto as a nested message under tag 10 in the protostuff format, with the
 * class as its own schema via INSTANCE. Java serialization reuses mergeFrom and writeTo through
 * GraphIOUtil as a length-prefixed block.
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
 * One team of a battle: its data under 10, read as null when absent.
 */
public final class TeamProto implements
		Message<TeamProto>, MessageSchema<TeamProto>, Externalizable {

	static final TeamProto INSTANCE = new TeamProto();

	private TeamDataProto data;

	public static Schema<TeamProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TeamProto.class.getName();
	}

	public final void mergeFrom(Input input, TeamProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current data lets a second tag-10 block merge into the existing
				// object instead of replacing it.
				message.data = input.mergeObject(message.data, TeamDataProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TeamProto message) throws IOException {
		// Absent data writes nothing, so the reader's data also stays null.
		if (message.data != null)
			output.writeObject(10, message.data, TeamDataProto.getInstance(), false);
	}

	public final boolean isInitialized(TeamProto message) {
		return true;
	}

	public final TeamProto newMessage() {
		return new TeamProto();
	}

	public final Schema<TeamProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Returns null, not an empty object, when no data was set or read, so callers must check the
	 * result.
	 */
	public final TeamDataProto getData() {
		return data;
	}

	public final TeamProto setData(TeamDataProto data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
