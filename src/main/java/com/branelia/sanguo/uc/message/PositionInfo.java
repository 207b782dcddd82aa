/*
 * Pairs two nested messages, an EquipmentMessage under 10 and a StatusMessage under 20, serialized
 * with protostuff by handing each to its own schema. The shared INSTANCE fills or reads whichever
 * PositionInfo is passed in, and Java serialization goes through the same schema. The position
 * field has a getter that never returns null and a chaining setter.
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

public final class PositionInfo implements
		Message<PositionInfo>, MessageSchema<PositionInfo>, Externalizable {

	static final PositionInfo INSTANCE = new PositionInfo();

	private EquipmentMessage position;
	private StatusMessage status;

	public static Schema<PositionInfo> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return PositionInfo.class.getName();
	}

	public final void mergeFrom(Input input, PositionInfo message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				// Passing the current value makes a repeated 10 or 20 merge into the object
				// already read instead of replacing it. A null value starts from that type's new
				// message.
				message.position = input.mergeObject(message.position,
						EquipmentMessage.getInstance());
				break;
			case 20:
				message.status = input.mergeObject(message.status,
						StatusMessage.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	public final void writeTo(Output output, PositionInfo message) throws IOException {
		if (message.position != null)
			output.writeObject(10, message.position, EquipmentMessage.getInstance(),
					false);
		if (message.status != null)
			output.writeObject(20, message.status,
					StatusMessage.getInstance(), false);
	}

	public final boolean isInitialized(PositionInfo message) {
		return true;
	}

	public final PositionInfo newMessage() {
		return new PositionInfo();
	}

	public final Schema<PositionInfo> cachedSchema() {
		return INSTANCE;
	}

	public final EquipmentMessage getPosition() {
		// The fallback EquipmentMessage is not stored, so edits made to it are lost and field 10
		// stays unwritten.
		return position == null ? new EquipmentMessage() : position;
	}

	public final PositionInfo setPosition(EquipmentMessage position) {
		this.position = position;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
