/*
 * Describes a tree in which each node has an int id, a done flag and child nodes of the same type
 * under field 30. mergeFrom reads each child through the shared schema, and writeTo does the same
 * on the way out, so the wire form nests children inside their parent. Java serialization follows
 * the same path through GraphIOUtil.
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
 * A subsystem or one of its steps: id, whether it is done, and its own steps.
 */
public final class MilestoneProto implements
		Message<MilestoneProto>, MessageSchema<MilestoneProto>, Externalizable {

	static final MilestoneProto INSTANCE = new MilestoneProto();

	private Integer id;
	private Boolean done;
	private List<MilestoneProto> milestones;

	public static Schema<MilestoneProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MilestoneProto.class.getName();
	}

	public final void mergeFrom(Input input, MilestoneProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.id = input.readInt32();
				break;
			case 20:
				message.done = input.readBool();
				break;
			case 30:
				if (message.milestones == null)
					message.milestones = new ArrayList<MilestoneProto>();
				// Each field-30 occurrence is decoded as a fresh MilestoneProto, which can hold
				// children of its own, and is appended in wire order.
				message.milestones.add(input.mergeObject(null, MilestoneProto.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MilestoneProto message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		// A done flag of false is still written when set, since only null is skipped.
		if (message.done != null)
			output.writeBool(20, message.done.booleanValue(), false);
		// Null children are skipped, so a node whose list holds a, null, b reads back with two
		// children.
		if (message.milestones != null)
			for (MilestoneProto item : message.milestones)
				if (item != null)
					output.writeObject(30, item, MilestoneProto.getInstance(), true);
	}

	public final boolean isInitialized(MilestoneProto message) {
		return true;
	}

	public final MilestoneProto newMessage() {
		return new MilestoneProto();
	}

	public final Schema<MilestoneProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getId() {
		return id == null ? Integer.valueOf(0) : id;
	}

	public final MilestoneProto setId(Integer id) {
		this.id = id;
		return this;
	}

	/**
	 * Returns Boolean.FALSE when unset, so an absent flag and a set false look the same here.
	 */
	public final Boolean isDone() {
		return done == null ? Boolean.FALSE : done;
	}

	public final MilestoneProto setDone(Boolean done) {
		this.done = done;
		return this;
	}

	/**
	 * A list returned while milestones is null is new and not kept, so children added to it are
	 * lost.
	 */
	public final List<MilestoneProto> getMilestones() {
		return milestones == null ? new ArrayList<MilestoneProto>() : milestones;
	}

	public final MilestoneProto setMilestones(List<MilestoneProto> milestones) {
		this.milestones = milestones;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
