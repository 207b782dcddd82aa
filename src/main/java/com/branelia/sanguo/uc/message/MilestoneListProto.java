/*
 * Holds a list of MilestoneEntryProto, each written as a nested message under field 10, in a class
 * that acts as its own protostuff schema. mergeFrom rebuilds the list in wire order, and Java
 * serialization reuses the same methods through GraphIOUtil.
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
 * The subsystem section of the user data.
 */
public final class MilestoneListProto implements
		Message<MilestoneListProto>, MessageSchema<MilestoneListProto>, Externalizable {

	static final MilestoneListProto INSTANCE = new MilestoneListProto();

	private List<MilestoneEntryProto> items;

	public static Schema<MilestoneListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MilestoneListProto.class.getName();
	}

	public final void mergeFrom(Input input, MilestoneListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<MilestoneEntryProto>();
				// Each field-10 occurrence is decoded into a new entry through the shared
				// MilestoneEntryProto schema and appended after the ones already read.
				message.items.add(input.mergeObject(null, MilestoneEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MilestoneListProto message) throws IOException {
		// Null entries are skipped: items a, null, b encode two field-10 entries and read back as
		// a list of two. An empty list writes nothing.
		if (message.items != null)
			for (MilestoneEntryProto item : message.items)
				if (item != null)
					output.writeObject(10, item, MilestoneEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(MilestoneListProto message) {
		return true;
	}

	public final MilestoneListProto newMessage() {
		return new MilestoneListProto();
	}

	public final Schema<MilestoneListProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * While items is null, the returned list is fresh and not stored, so entries added to it are
	 * lost; attach a list with setItems.
	 */
	public final List<MilestoneEntryProto> getItems() {
		return items == null ? new ArrayList<MilestoneEntryProto>() : items;
	}

	public final MilestoneListProto setItems(List<MilestoneEntryProto> items) {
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
