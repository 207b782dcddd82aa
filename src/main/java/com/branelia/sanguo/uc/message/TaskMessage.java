/*
 * Four optional fields: templateId (10) and progress (20) as int32, and active (30) and done (40)
 * as booleans. They are held as boxed types so that null means unset. The class is its own
 * protostuff schema: mergeFrom overwrites each field as its tag arrives, and writeTo emits only
 * non-null fields in tag order. The getters turn null into 0 or Boolean.FALSE. readExternal and
 * writeExternal use protostuff's graph format with this as both the message and the schema.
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
 * One of the player's tasks: its quest template, progress, and whether it is active and done.
 */
public final class TaskMessage implements
		Message<TaskMessage>, MessageSchema<TaskMessage>, Externalizable {

	static final TaskMessage INSTANCE = new TaskMessage();

	private Integer templateId;
	private Integer progress;
	private Boolean active;
	private Boolean done;

	public static Schema<TaskMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TaskMessage.class.getName();
	}

	public final void mergeFrom(Input input, TaskMessage message) throws IOException {
		// The loop ends when readFieldNumber returns 0; a repeated tag overwrites, so the last
		// value read wins.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.templateId = input.readInt32();
				break;
			case 20:
				message.progress = input.readInt32();
				break;
			case 30:
				message.active = input.readBool();
				break;
			case 40:
				message.done = input.readBool();
				break;
			default:
				// Unknown tags are skipped and not kept, so they are lost when the message is
				// written back.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TaskMessage message) throws IOException {
		if (message.templateId != null)
			output.writeInt32(10, message.templateId, false);
		if (message.progress != null)
			output.writeInt32(20, message.progress, false);
		if (message.active != null)
			output.writeBool(30, message.active.booleanValue(), false);
		if (message.done != null)
			output.writeBool(40, message.done.booleanValue(), false);
	}

	public final boolean isInitialized(TaskMessage message) {
		return true;
	}

	public final TaskMessage newMessage() {
		return new TaskMessage();
	}

	public final Schema<TaskMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getTemplateId() {
		// Unset reads as 0, the same as an explicit 0, so callers cannot tell the two apart here.
		return templateId == null ? Integer.valueOf(0) : templateId;
	}

	public final TaskMessage setTemplateId(Integer templateId) {
		this.templateId = templateId;
		return this;
	}

	public final Integer getProgress() {
		return progress == null ? Integer.valueOf(0) : progress;
	}

	public final TaskMessage setProgress(Integer progress) {
		this.progress = progress;
		return this;
	}

	public final Boolean isActive() {
		// Returns Boolean.FALSE when active is unset, so the result can be unboxed without a null
		// check.
		return active == null ? Boolean.FALSE : active;
	}

	public final TaskMessage setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public final Boolean isDone() {
		// An unset done and a done set to FALSE both give FALSE; only the wire form shows the
		// difference.
		return done == null ? Boolean.FALSE : done;
	}

	public final TaskMessage setDone(Boolean done) {
		this.done = done;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
