/*
 * A protostuff message that is its own schema, with one nested CityMessage under field 10.
 * mergeFrom merges each field-10 record into the held target, creating it on the first one, and
 * skips other fields. writeTo writes the target only when it is non-null.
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
 * The data of an AttrEntryProto: the city it is about.
 */
public final class AttrProto implements
		Message<AttrProto>, MessageSchema<AttrProto>, Externalizable {

	static final AttrProto INSTANCE = new AttrProto();

	private CityMessage target;

	public static Schema<AttrProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AttrProto.class.getName();
	}

	public final void mergeFrom(Input input, AttrProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// If field 10 appears twice, the second record is merged into the CityMessage
				// already held instead of replacing it.
				message.target = input.mergeObject(message.target, CityMessage.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, AttrProto message) throws IOException {
		if (message.target != null)
			output.writeObject(10, message.target, CityMessage.getInstance(), false);
	}

	/**
	 * No field is required, so every message counts as initialized.
	 */
	public final boolean isInitialized(AttrProto message) {
		return true;
	}

	public final AttrProto newMessage() {
		return new AttrProto();
	}

	public final Schema<AttrProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * An absent target yields a new CityMessage that is not stored, so edits to it are lost; use
	 * setTarget.
	 */
	public final CityMessage getTarget() {
		return target == null ? new CityMessage() : target;
	}

	public final AttrProto setTarget(CityMessage target) {
		this.target = target;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
