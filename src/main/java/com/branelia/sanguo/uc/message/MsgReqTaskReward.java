/*
 * Holds a task-reward request as a protostuff message that acts as its own schema. It carries a
 * nested TaskMessage under tag 10, a 64-bit id under 20 and a 32-bit type under 30. mergeFrom
 * reads them, merging the nested task through its own schema. writeTo writes only the non-null
 * fields, and the Externalizable pair wraps both in one length-delimited block.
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
 * The task whose reward is claimed, with an id and a type.
 */
public final class MsgReqTaskReward implements
		Message<MsgReqTaskReward>, MessageSchema<MsgReqTaskReward>, Externalizable {

	static final MsgReqTaskReward INSTANCE = new MsgReqTaskReward();

	/**
	 * Tag 10; a nested message with its own schema from TaskMessage.getInstance().
	 */
	private TaskMessage task;
	private Long id;
	private Integer type;

	public static Schema<MsgReqTaskReward> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqTaskReward.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqTaskReward message) throws IOException {
		// Reads until field number 0; scalar tags that repeat keep their last value.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Merges into the existing task if there is one, so repeated tag-10 records
				// combine into a single task.
				message.task = input.mergeObject(message.task, TaskMessage.getInstance());
				break;
			case 20:
				message.id = input.readInt64();
				break;
			case 30:
				message.type = input.readInt32();
				break;
			default:
				// Unknown tags are left to the input to handle.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqTaskReward message) throws IOException {
		// Null fields are skipped, so a request with only id set produces just a tag-20 record.
		if (message.task != null)
			output.writeObject(10, message.task, TaskMessage.getInstance(), false);
		if (message.id != null)
			output.writeInt64(20, message.id.longValue(), false);
		if (message.type != null)
			output.writeInt32(30, message.type, false);
	}

	/**
	 * No required fields.
	 */
	public final boolean isInitialized(MsgReqTaskReward message) {
		return true;
	}

	public final MsgReqTaskReward newMessage() {
		return new MsgReqTaskReward();
	}

	public final Schema<MsgReqTaskReward> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Chaining setters; the object is stored by reference.
	 */
	public final MsgReqTaskReward setTask(TaskMessage task) {
		this.task = task;
		return this;
	}

	public final MsgReqTaskReward setId(Long id) {
		this.id = id;
		return this;
	}

	public final MsgReqTaskReward setType(Integer type) {
		this.type = type;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one delimited block, with this object as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes in the form readExternal expects.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
