/*
 * Holds the repeated equipment entries of user data and acts as its own protostuff schema, so the
 * one shared INSTANCE both describes the wire format and creates new messages. mergeFrom loops
 * over field numbers and appends a newly built EquipmentEntryProto for each field 10. writeTo
 * emits every non-null entry under field 10, flagged as repeated. readExternal and writeExternal
 * pass the same schema through GraphIOUtil's length-delimited graph format for Java serialization.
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
 * The equipment section of the user data.
 */
public final class EquipmentListProto implements
		Message<EquipmentListProto>, MessageSchema<EquipmentListProto>, Externalizable {

	/**
	 * Returned by getInstance and cachedSchema; the schema methods read and write their message
	 * argument rather than this object's own list, so one instance serves every caller.
	 */
	static final EquipmentListProto INSTANCE = new EquipmentListProto();

	private List<EquipmentEntryProto> items;

	public static Schema<EquipmentListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return EquipmentListProto.class.getName();
	}

	public final void mergeFrom(Input input, EquipmentListProto message) throws IOException {
		// readFieldNumber returns 0 at the end of the message, which ends the loop; unknown
		// numbers go to handleUnknownField instead of failing the read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<EquipmentEntryProto>();
				// A null first argument makes the nested schema create a new entry, and it is
				// appended, so merging into a message that already has items adds to them rather
				// than replacing them.
				message.items.add(input.mergeObject(null, EquipmentEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, EquipmentListProto message) throws IOException {
		if (message.items != null)
			for (EquipmentEntryProto item : message.items)
				if (item != null)
					output.writeObject(10, item, EquipmentEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(EquipmentListProto message) {
		return true;
	}

	public final EquipmentListProto newMessage() {
		return new EquipmentListProto();
	}

	public final Schema<EquipmentListProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<EquipmentEntryProto> getItems() {
		// When no list is set, a fresh empty list is returned but not stored, so adding to it is
		// lost; attach entries with setItems.
		return items == null ? new ArrayList<EquipmentEntryProto>() : items;
	}

	public final EquipmentListProto setItems(List<EquipmentEntryProto> items) {
		this.items = items;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
