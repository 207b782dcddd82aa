/*
 * Links an optional ResultIndex (tag 10) with an optional TaskMessage (tag 20) and is its own
 * protostuff schema. mergeFrom writes what it reads into the message it is given, and nested
 * objects merge into any already set. writeTo writes each field only when it is non-null. The
 * getters never return null, and Java serialization reuses the schema through protostuff's graph
 * format.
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

/**
 * One change of the task section: where it goes (pair) and the data.
 */
public final class TaskEntryProto implements
		Message<TaskEntryProto>, MessageSchema<TaskEntryProto>, Externalizable {

	/**
	 * The one schema object returned by getInstance and cachedSchema.
	 */
	static final TaskEntryProto INSTANCE = new TaskEntryProto();

	private ResultIndex pair;
	private TaskMessage data;

	public static Schema<TaskEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TaskEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, TaskEntryProto message) throws IOException {
		// Tags are read until readFieldNumber returns 0, and any tag other than 10 or 20 is
		// skipped.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				// When data is null, mergeObject creates a TaskMessage through its schema before
				// filling it.
				message.data = input.mergeObject(message.data, TaskMessage.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TaskEntryProto message) throws IOException {
		// Skipping null fields means an entry with no pair reads back with pair still null.
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, TaskMessage.getInstance(), false);
	}

	public final boolean isInitialized(TaskEntryProto message) {
		return true;
	}

	public final TaskEntryProto newMessage() {
		return new TaskEntryProto();
	}

	public final Schema<TaskEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final TaskEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final TaskMessage getData() {
		// The new TaskMessage is not stored in data; changes to it are lost unless setData is
		// called.
		return data == null ? new TaskMessage() : data;
	}

	public final TaskEntryProto setData(TaskMessage data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
