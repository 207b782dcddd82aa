/*
 * Holds an equipment-forge request as a protostuff message that serves as its own schema.
 * mergeFrom reads tags 10 to 40 into a heroId, an equipmentId, an all count and a senior flag.
 * writeTo sends back only the fields that are not null. Java serialization goes through the same
 * pair via GraphIOUtil, and the chained setters are the only way to fill a request.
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
 * A forge by a hero: the equipment (unset for none), whether all are forged, and the senior forge flag.
 */
public final class MsgReqEquipmentForge implements
		Message<MsgReqEquipmentForge>, MessageSchema<MsgReqEquipmentForge>, Externalizable {

	static final MsgReqEquipmentForge INSTANCE = new MsgReqEquipmentForge();

	/**
	 * Tag 10; every field here is a boxed type, so null marks it as unset and it is left off the
	 * wire.
	 */
	private Long heroId;
	/**
	 * Tag 20; left null when no equipment is named, in which case writeTo sends nothing for it.
	 */
	private Long equipmentId;
	private Integer all;
	private Boolean senior;

	public static Schema<MsgReqEquipmentForge> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqEquipmentForge.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqEquipmentForge message) throws IOException {
		// The loop stops when readFieldNumber returns 0; a repeated tag keeps its last value, and
		// unknown tags go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.heroId = input.readInt64();
				break;
			case 20:
				message.equipmentId = input.readInt64();
				break;
			case 30:
				message.all = input.readInt32();
				break;
			case 40:
				message.senior = input.readBool();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqEquipmentForge message) throws IOException {
		// Only set fields are written: a request built with only setHeroId(7L) produces a single
		// tag-10 record, and reading it back leaves the other three fields null.
		if (message.heroId != null)
			output.writeInt64(10, message.heroId.longValue(), false);
		if (message.equipmentId != null)
			output.writeInt64(20, message.equipmentId.longValue(), false);
		if (message.all != null)
			output.writeInt32(30, message.all, false);
		if (message.senior != null)
			output.writeBool(40, message.senior.booleanValue(), false);
	}

	/**
	 * Nothing is required, so isInitialized never blocks a write.
	 */
	public final boolean isInitialized(MsgReqEquipmentForge message) {
		return true;
	}

	public final MsgReqEquipmentForge newMessage() {
		return new MsgReqEquipmentForge();
	}

	public final Schema<MsgReqEquipmentForge> cachedSchema() {
		return INSTANCE;
	}

	public final MsgReqEquipmentForge setHeroId(Long heroId) {
		this.heroId = heroId;
		return this;
	}

	public final MsgReqEquipmentForge setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	public final MsgReqEquipmentForge setAll(Integer all) {
		this.all = all;
		return this;
	}

	public final MsgReqEquipmentForge setSenior(Boolean senior) {
		this.senior = senior;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-delimited block into this object, with this object also acting as the
		// schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes this object through its own writeTo as one length-delimited block, which
		// readExternal expects.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
