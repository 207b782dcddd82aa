/*
 * Pairs a ResultIndex under tag 10 with a PositionInfo under tag 20 and moves the pair through
 * protostuff and Externalizable streams. mergeFrom merges repeated occurrences of a tag into the
 * object already held. writeTo emits the set fields, pair before data. readExternal and
 * writeExternal both use this object as message and schema in GraphIOUtil's delimited format.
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
 * One change of the equipment section: where it goes (pair) and the equipment.
 */
public final class EquipmentEntryProto implements
		Message<EquipmentEntryProto>, MessageSchema<EquipmentEntryProto>, Externalizable {

	static final EquipmentEntryProto INSTANCE = new EquipmentEntryProto();

	private ResultIndex pair;
	private PositionInfo data;

	public static Schema<EquipmentEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return EquipmentEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, EquipmentEntryProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the held pair lets a repeated tag 10 merge into it; when none is held,
				// the ResultIndex schema makes a new one.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, PositionInfo.getInstance());
				break;
			default:
				// Unknown tags are skipped by the input, so extra fields from a newer writer do
				// not fail the read.
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Only non-null fields are written, so an entry with neither field set encodes as an empty
	 * message.
	 */
	public final void writeTo(Output output, EquipmentEntryProto message) throws IOException {
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, PositionInfo.getInstance(), false);
	}

	public final boolean isInitialized(EquipmentEntryProto message) {
		return true;
	}

	public final EquipmentEntryProto newMessage() {
		return new EquipmentEntryProto();
	}

	public final Schema<EquipmentEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final EquipmentEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final PositionInfo getData() {
		// The new PositionInfo returned for unset data is not stored, so use setData to keep any
		// changes.
		return data == null ? new PositionInfo() : data;
	}

	public final EquipmentEntryProto setData(PositionInfo data) {
		this.data = data;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one length-delimited message and merges it into this object, so fields already set
		// are kept or merged rather than cleared.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
