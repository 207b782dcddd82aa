/*
 * Holds the repeated extra-hero entries of a battle and acts as its own protostuff schema through
 * the shared INSTANCE. mergeFrom appends a newly built ExtraHeroItemProto for every field 10 it
 * reads. writeTo writes each non-null entry under 10 as a repeated field. readExternal and
 * writeExternal route the same schema through GraphIOUtil's delimited graph format.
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
 * The extra heroes of a battle, under 10.
 */
public final class ExtraHeroListProto implements
		Message<ExtraHeroListProto>, MessageSchema<ExtraHeroListProto>, Externalizable {

	/**
	 * Shared schema object; the schema methods read and write the message they are given, not this
	 * instance's own list.
	 */
	static final ExtraHeroListProto INSTANCE = new ExtraHeroListProto();

	private List<ExtraHeroItemProto> items;

	public static Schema<ExtraHeroListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ExtraHeroListProto.class.getName();
	}

	public final void mergeFrom(Input input, ExtraHeroListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<ExtraHeroItemProto>();
				// The list is created lazily on the first field 10, so a message with no entries
				// keeps items null. Later entries are appended in stream order.
				message.items.add(input.mergeObject(null, ExtraHeroItemProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ExtraHeroListProto message) throws IOException {
		// Null entries in the list are skipped, so they are silently dropped from the output.
		if (message.items != null)
			for (ExtraHeroItemProto item : message.items)
				if (item != null)
					output.writeObject(10, item, ExtraHeroItemProto.getInstance(), true);
	}

	public final boolean isInitialized(ExtraHeroListProto message) {
		return true;
	}

	public final ExtraHeroListProto newMessage() {
		return new ExtraHeroListProto();
	}

	public final Schema<ExtraHeroListProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<ExtraHeroItemProto> getItems() {
		// The empty list returned when items is null is not kept; additions to it vanish unless it
		// is passed to setItems.
		return items == null ? new ArrayList<ExtraHeroItemProto>() : items;
	}

	public final ExtraHeroListProto setItems(List<ExtraHeroItemProto> items) {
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
