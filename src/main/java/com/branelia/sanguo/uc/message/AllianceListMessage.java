/*
 * A protostuff message that is its own schema and holds one repeated field, 10, of
 * AllianceBriefMessage entries. mergeFrom appends one entry per field-10 record and skips other
 * numbers; writeTo writes each non-null entry back under 10 in list order.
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
 * The alliance list.
 */
public final class AllianceListMessage implements
		Message<AllianceListMessage>, MessageSchema<AllianceListMessage>, Externalizable {

	static final AllianceListMessage INSTANCE = new AllianceListMessage();

	private List<AllianceBriefMessage> alliances;

	public static Schema<AllianceListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AllianceListMessage.class.getName();
	}

	public final void mergeFrom(Input input, AllianceListMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.alliances == null)
					message.alliances = new ArrayList<AllianceBriefMessage>();
				// Passing null makes the input build a new entry from the brief schema, so three
				// field-10 records yield a list of three entries.
				message.alliances.add(input.mergeObject(null, AllianceBriefMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, AllianceListMessage message) throws IOException {
		// A null list writes nothing, and null items are dropped, so [a, null, b] goes out as two
		// records.
		if (message.alliances != null)
			for (AllianceBriefMessage item : message.alliances)
				if (item != null)
					output.writeObject(10, item, AllianceBriefMessage.getInstance(), true);
	}

	public final boolean isInitialized(AllianceListMessage message) {
		return true;
	}

	public final AllianceListMessage newMessage() {
		return new AllianceListMessage();
	}

	public final Schema<AllianceListMessage> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * When nothing was read or set, this returns a new empty list on each call, so adding to it
	 * leaves the message unchanged; store a list with setAlliances.
	 */
	public final List<AllianceBriefMessage> getAlliances() {
		return alliances == null ? new ArrayList<AllianceBriefMessage>() : alliances;
	}

	public final AllianceListMessage setAlliances(List<AllianceBriefMessage> alliances) {
		this.alliances = alliances;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
