/*
 * Holds one skill entry and converts it to and from protostuff's tagged format, with the class
 * acting as its own schema. mergeFrom reads tag 10 as an int and tag 20 as a bool, and writeTo
 * writes back whichever is non-null. The getters turn absence into 0 or false, so an unsent entry
 * reads as skill 0, inactive. Java serialization goes through the same two methods.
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
 * One skill of a hero: skill id and whether it is active, under 10 and 20.
 */
public final class SkillEntryProto implements
		Message<SkillEntryProto>, MessageSchema<SkillEntryProto>, Externalizable {

	static final SkillEntryProto INSTANCE = new SkillEntryProto();

	/**
	 * Boxed types let null mean "not sent", so writeTo can leave the field out.
	 */
	private Integer skillId;
	private Boolean active;

	public static Schema<SkillEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return SkillEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, SkillEntryProto message) throws IOException {
		// Ends when readFieldNumber returns 0; tags other than 10 and 20 are skipped, and a
		// repeated tag keeps its last value.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.skillId = input.readInt32();
				break;
			case 20:
				// readBool returns a primitive boolean that is auto-boxed into the field.
				message.active = input.readBool();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, SkillEntryProto message) throws IOException {
		if (message.skillId != null)
			output.writeInt32(10, message.skillId, false);
		if (message.active != null)
			output.writeBool(20, message.active.booleanValue(), false);
	}

	public final boolean isInitialized(SkillEntryProto message) {
		return true;
	}

	public final SkillEntryProto newMessage() {
		return new SkillEntryProto();
	}

	public final Schema<SkillEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getSkillId() {
		// An absent skill id reads as 0, the same as a sent 0.
		return skillId == null ? Integer.valueOf(0) : skillId;
	}

	public final SkillEntryProto setSkillId(Integer skillId) {
		this.skillId = skillId;
		return this;
	}

	public final Boolean isActive() {
		// An absent flag reads as false, so an unsent value cannot be told apart from an explicit
		// false.
		return active == null ? Boolean.FALSE : active;
	}

	public final SkillEntryProto setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-prefixed graph-format message into this object through mergeFrom.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
