/*
 * Carries a repeated list of EntryProto under tag 10 plus an optional SingleIntValue under tag 20.
 * Reading appends a new entry for each tag-10 occurrence and merges repeated tag-20 occurrences
 * into the value already held. Writing emits all non-null entries first, then extra. hasEntries
 * and hasExtra report what was actually set, since the getters return empty objects instead of
 * null.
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
 * A list of EntryProto, with an extra value that some sections carry.
 */
public final class EntryListProto implements
		Message<EntryListProto>, MessageSchema<EntryListProto>, Externalizable {

	static final EntryListProto INSTANCE = new EntryListProto();

	private List<EntryProto> entries;
	private SingleIntValue extra;

	public static Schema<EntryListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return EntryListProto.class.getName();
	}

	public final void mergeFrom(Input input, EntryListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// entries stays null until the first tag-10 entry, so hasEntries is false for a
				// message that had none.
				if (message.entries == null)
					message.entries = new ArrayList<EntryProto>();
				message.entries.add(input.mergeObject(null, EntryProto.getInstance()));
				break;
			case 20:
				// Passing the current extra makes a repeated tag 20 merge into it rather than
				// start a new value.
				message.extra = input.mergeObject(message.extra, SingleIntValue.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, EntryListProto message) throws IOException {
		// A list of two entries plus an extra writes tag 10 twice, then tag 20 once; null entries
		// are skipped.
		if (message.entries != null)
			for (EntryProto item : message.entries)
				if (item != null)
					output.writeObject(10, item, EntryProto.getInstance(), true);
		if (message.extra != null)
			output.writeObject(20, message.extra, SingleIntValue.getInstance(), false);
	}

	public final boolean isInitialized(EntryListProto message) {
		return true;
	}

	public final EntryListProto newMessage() {
		return new EntryListProto();
	}

	public final Schema<EntryListProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<EntryProto> getEntries() {
		// The empty list returned for an unset field is new on each call and is not stored.
		return entries == null ? new ArrayList<EntryProto>() : entries;
	}

	public final boolean hasEntries() {
		return entries != null;
	}

	public final EntryListProto setEntries(List<EntryProto> entries) {
		this.entries = entries;
		return this;
	}

	public final SingleIntValue getExtra() {
		return extra == null ? new SingleIntValue() : extra;
	}

	public final boolean hasExtra() {
		return extra != null;
	}

	public final EntryListProto setExtra(SingleIntValue extra) {
		this.extra = extra;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
