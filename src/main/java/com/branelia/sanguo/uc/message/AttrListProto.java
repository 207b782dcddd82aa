/*
 * A protostuff message that is its own schema, holding a repeated field 10 of AttrEntryProto
 * records. mergeFrom appends a new entry for each field-10 record and skips other fields. writeTo
 * writes non-null entries back in list order under the same number, so reading and then writing
 * keeps the order.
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
 * The completed-city section of the user data.
 */
public final class AttrListProto implements
		Message<AttrListProto>, MessageSchema<AttrListProto>, Externalizable {

	static final AttrListProto INSTANCE = new AttrListProto();

	private List<AttrEntryProto> items;

	public static Schema<AttrListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AttrListProto.class.getName();
	}

	public final void mergeFrom(Input input, AttrListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<AttrEntryProto>();
				// Each record is read into a new AttrEntryProto, so an earlier entry is never
				// merged with a later one.
				message.items.add(input.mergeObject(null, AttrEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, AttrListProto message) throws IOException {
		// A null list and an empty list both write nothing, so the receiver cannot tell them
		// apart.
		if (message.items != null)
			for (AttrEntryProto item : message.items)
				if (item != null)
					output.writeObject(10, item, AttrEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(AttrListProto message) {
		return true;
	}

	public final AttrListProto newMessage() {
		return new AttrListProto();
	}

	public final Schema<AttrListProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Returns a new empty list, which is not kept, when nothing is stored.
	 */
	public final List<AttrEntryProto> getItems() {
		return items == null ? new ArrayList<AttrEntryProto>() : items;
	}

	public final AttrListProto setItems(List<AttrEntryProto> items) {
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
