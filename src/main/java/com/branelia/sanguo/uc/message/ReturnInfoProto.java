/*
 * Holds a list of TripleValue entries and converts it to and from protostuff's tagged format, with
 * the class acting as its own schema. Every tag 10 read by mergeFrom becomes a new list element,
 * and writeTo writes each non-null element back under tag 10 in list order. Java serialization
 * passes through the same two methods.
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
 * Rewards or costs: one TripleValue each, holding type, item id and amount.
 */
public final class ReturnInfoProto implements
		Message<ReturnInfoProto>, MessageSchema<ReturnInfoProto>, Externalizable {

	static final ReturnInfoProto INSTANCE = new ReturnInfoProto();

	/**
	 * Null until the first entry is read or a list is set; writeTo skips a null list.
	 */
	private List<TripleValue> items;

	public static Schema<ReturnInfoProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ReturnInfoProto.class.getName();
	}

	public final void mergeFrom(Input input, ReturnInfoProto message) throws IOException {
		// The loop ends when readFieldNumber returns 0; tags other than 10 are skipped.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The list is created on the first tag 10; for example two tag 10 entries give a
				// list of size 2, in wire order.
				if (message.items == null)
					message.items = new ArrayList<TripleValue>();
				// Passing null builds a new TripleValue per entry, so entries never merge into
				// each other.
				message.items.add(input.mergeObject(null, TripleValue.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ReturnInfoProto message) throws IOException {
		// Null elements are skipped; the true flag writes each one as a separate repeated tag 10.
		if (message.items != null)
			for (TripleValue item : message.items)
				if (item != null)
					output.writeObject(10, item, TripleValue.getInstance(), true);
	}

	public final boolean isInitialized(ReturnInfoProto message) {
		return true;
	}

	public final ReturnInfoProto newMessage() {
		return new ReturnInfoProto();
	}

	public final Schema<ReturnInfoProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<TripleValue> getItems() {
		// With no stored list, the empty list returned is new and not kept, so items added to it
		// are lost; use setItems.
		return items == null ? new ArrayList<TripleValue>() : items;
	}

	public final ReturnInfoProto setItems(List<TripleValue> items) {
		this.items = items;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Java deserialization reads a length-prefixed graph-format message through mergeFrom.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
