/*
 * Holds the repeated tag-10 list of DetailEntryProto elements and moves it through protostuff and
 * Externalizable streams. Reading appends one new entry per tag occurrence, in stream order.
 * Writing emits each non-null entry in list order, with the repeated flag set.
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
 * The detail section of the user data.
 */
public final class DetailListProto implements
		Message<DetailListProto>, MessageSchema<DetailListProto>, Externalizable {

	static final DetailListProto INSTANCE = new DetailListProto();

	private List<DetailEntryProto> items;

	public static Schema<DetailListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return DetailListProto.class.getName();
	}

	public final void mergeFrom(Input input, DetailListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The list is created on the first tag-10 entry only, so a message with no entries
				// keeps items null.
				if (message.items == null)
					message.items = new ArrayList<DetailEntryProto>();
				// Each occurrence gets its own new entry, because null is passed as the existing
				// value; nothing is merged across elements.
				message.items.add(input.mergeObject(null, DetailEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, DetailListProto message) throws IOException {
		// Null entries are skipped, so a list of four items with one null writes three tag-10
		// entries.
		if (message.items != null)
			for (DetailEntryProto item : message.items)
				if (item != null)
					output.writeObject(10, item, DetailEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(DetailListProto message) {
		return true;
	}

	public final DetailListProto newMessage() {
		return new DetailListProto();
	}

	public final Schema<DetailListProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<DetailEntryProto> getItems() {
		// When items is null, a new empty list is returned and not stored, so adding to it does
		// not change the message.
		return items == null ? new ArrayList<DetailEntryProto>() : items;
	}

	public final DetailListProto setItems(List<DetailEntryProto> items) {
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
