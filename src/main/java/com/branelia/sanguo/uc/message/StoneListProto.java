/*
 * Holds a repeated field of StoneEntryProto under tag 10 and acts as its own protostuff schema.
 * Reading appends one new entry for each tag 10 in the order they arrive. Writing emits each
 * non-null entry under the same tag. The list stays null until the first entry is read or setItems
 * is called. readExternal and writeExternal wrap the same logic in protostuff's graph format.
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
 * The stone section of the user data.
 */
public final class StoneListProto implements
		Message<StoneListProto>, MessageSchema<StoneListProto>, Externalizable {

	static final StoneListProto INSTANCE = new StoneListProto();

	private List<StoneEntryProto> items;

	public static Schema<StoneListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return StoneListProto.class.getName();
	}

	public final void mergeFrom(Input input, StoneListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The list is created on the first element, so a message without any tag 10 keeps
				// items null.
				if (message.items == null)
					message.items = new ArrayList<StoneEntryProto>();
				// Each element is read into a new object (mergeObject with null); merging into a
				// message that already has items appends to that list rather than clearing it.
				message.items.add(input.mergeObject(null, StoneEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, StoneListProto message) throws IOException {
		// Null entries are skipped, so a list [a, null, b] goes out as two elements and reads back
		// as [a, b].
		if (message.items != null)
			for (StoneEntryProto item : message.items)
				if (item != null)
					output.writeObject(10, item, StoneEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(StoneListProto message) {
		return true;
	}

	public final StoneListProto newMessage() {
		return new StoneListProto();
	}

	public final Schema<StoneListProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<StoneEntryProto> getItems() {
		// When items is null, the list returned is new and not stored, so adding to it changes
		// nothing; build a list and give it to setItems.
		return items == null ? new ArrayList<StoneEntryProto>() : items;
	}

	public final StoneListProto setItems(List<StoneEntryProto> items) {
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
