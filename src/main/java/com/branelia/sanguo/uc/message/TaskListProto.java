/*
 * Holds a repeated field of TaskEntryProto under tag 10 and is its own protostuff schema.
 * mergeFrom adds one new entry for each tag 10 it reads, and keeps them in order. writeTo writes
 * the non-null entries back under the same tag. items stays null until an entry arrives or
 * setItems is called. readExternal and writeExternal route this through protostuff's delimited
 * graph format.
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
 * The task section of the user data.
 */
public final class TaskListProto implements
		Message<TaskListProto>, MessageSchema<TaskListProto>, Externalizable {

	static final TaskListProto INSTANCE = new TaskListProto();

	private List<TaskEntryProto> items;

	public static Schema<TaskListProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TaskListProto.class.getName();
	}

	public final void mergeFrom(Input input, TaskListProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.items == null)
					message.items = new ArrayList<TaskEntryProto>();
				// Reading onto a message that already has entries appends to the same list, so
				// three entries read into a list of two give five.
				message.items.add(input.mergeObject(null, TaskEntryProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TaskListProto message) throws IOException {
		// A null entry is skipped; a list [a, null] is sent as one element.
		if (message.items != null)
			for (TaskEntryProto item : message.items)
				if (item != null)
					output.writeObject(10, item, TaskEntryProto.getInstance(), true);
	}

	public final boolean isInitialized(TaskListProto message) {
		return true;
	}

	public final TaskListProto newMessage() {
		return new TaskListProto();
	}

	public final Schema<TaskListProto> cachedSchema() {
		return INSTANCE;
	}

	public final List<TaskEntryProto> getItems() {
		// When items is null, the returned empty list is not stored, so entries added to it are
		// lost.
		return items == null ? new ArrayList<TaskEntryProto>() : items;
	}

	public final TaskListProto setItems(List<TaskEntryProto> items) {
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
