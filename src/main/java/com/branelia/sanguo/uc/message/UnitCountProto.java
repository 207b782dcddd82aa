/*
 * Holds a type id under tag 10 and a count under tag 20 and reads and writes them in the
 * protostuff format, with the class serving as its own schema through INSTANCE. mergeFrom
 * overwrites each field as its tag appears, and writeTo skips null fields. readExternal and
 * writeExternal wrap the same logic for Java serialization.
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
 * Units of one type: type id and count, under 10 and 20.
 */
public final class UnitCountProto implements
		Message<UnitCountProto>, MessageSchema<UnitCountProto>, Externalizable {

	static final UnitCountProto INSTANCE = new UnitCountProto();

	private Integer typeId;
	private Integer count;

	public static Schema<UnitCountProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return UnitCountProto.class.getName();
	}

	public final void mergeFrom(Input input, UnitCountProto message) throws IOException {
		// Loops until readFieldNumber returns 0 at the end of the message. A repeated tag keeps
		// its last value, and unknown tags go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.typeId = input.readInt32();
				break;
			case 20:
				message.count = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, UnitCountProto message) throws IOException {
		if (message.typeId != null)
			output.writeInt32(10, message.typeId, false);
		if (message.count != null)
			output.writeInt32(20, message.count, false);
	}

	public final boolean isInitialized(UnitCountProto message) {
		return true;
	}

	/**
	 * Creates the empty target that mergeObject fills when decoding a nested UnitCountProto with
	 * no existing value.
	 */
	public final UnitCountProto newMessage() {
		return new UnitCountProto();
	}

	public final Schema<UnitCountProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getTypeId() {
		return typeId == null ? Integer.valueOf(0) : typeId;
	}

	public final UnitCountProto setTypeId(Integer typeId) {
		this.typeId = typeId;
		return this;
	}

	/**
	 * An unset count reads as 0 and cannot be told apart from an explicit 0, since no has method
	 * exists.
	 */
	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final UnitCountProto setCount(Integer count) {
		this.count = count;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
