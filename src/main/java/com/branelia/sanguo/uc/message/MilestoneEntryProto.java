/*
 * Wraps two nested messages, a ResultIndex under field 10 and a MilestoneProto under field 20.
 * Each is written only when set and decoded through that type's shared schema, and Java
 * serialization goes through the same mergeFrom and writeTo via GraphIOUtil.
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
 * One change of the subsystem section: where it goes (pair) and the data.
 */
public final class MilestoneEntryProto implements
		Message<MilestoneEntryProto>, MessageSchema<MilestoneEntryProto>, Externalizable {

	static final MilestoneEntryProto INSTANCE = new MilestoneEntryProto();

	private ResultIndex pair;
	private MilestoneProto data;

	public static Schema<MilestoneEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MilestoneEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, MilestoneEntryProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current value to mergeObject means a second field-10 occurrence
				// merges into the ResultIndex already read instead of replacing it; field 20 works
				// the same way.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, MilestoneProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MilestoneEntryProto message) throws IOException {
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, MilestoneProto.getInstance(), false);
	}

	public final boolean isInitialized(MilestoneEntryProto message) {
		return true;
	}

	public final MilestoneEntryProto newMessage() {
		return new MilestoneEntryProto();
	}

	public final Schema<MilestoneEntryProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * A missing pair yields a new empty ResultIndex that is not stored, so changes made to it do
	 * not reach the entry; use setPair.
	 */
	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final MilestoneEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	/**
	 * The same holds for data: an unset field returns a detached empty MilestoneProto.
	 */
	public final MilestoneProto getData() {
		return data == null ? new MilestoneProto() : data;
	}

	public final MilestoneEntryProto setData(MilestoneProto data) {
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
