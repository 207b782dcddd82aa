/*
 * A protostuff message that is its own schema, wrapping a single BattleDetailProto under field 10.
 * mergeFrom merges each field-10 record into the detail already held, creating it when null, and
 * skips any other field number. writeTo writes the detail only when it is set.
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
 * The battle of a BattleProto: its detail under 10.
 */
public final class BattleDataProto implements
		Message<BattleDataProto>, MessageSchema<BattleDataProto>, Externalizable {

	static final BattleDataProto INSTANCE = new BattleDataProto();

	private BattleDetailProto detail;

	public static Schema<BattleDataProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return BattleDataProto.class.getName();
	}

	public final void mergeFrom(Input input, BattleDataProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Merging into the held detail means a second field-10 record adds to the first:
				// scalars it carries replace earlier values, and its hero and sound-name lists
				// append to the existing ones.
				message.detail = input.mergeObject(message.detail, BattleDetailProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, BattleDataProto message) throws IOException {
		if (message.detail != null)
			output.writeObject(10, message.detail, BattleDetailProto.getInstance(), false);
	}

	public final boolean isInitialized(BattleDataProto message) {
		return true;
	}

	public final BattleDataProto newMessage() {
		return new BattleDataProto();
	}

	public final Schema<BattleDataProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Returns a new empty detail, which is not stored, when none is held; its getters then all
	 * give 0 or empty lists.
	 */
	public final BattleDetailProto getDetail() {
		return detail == null ? new BattleDetailProto() : detail;
	}

	public final BattleDataProto setDetail(BattleDetailProto detail) {
		this.detail = detail;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
