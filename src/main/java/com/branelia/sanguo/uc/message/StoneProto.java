/*
 * Three optional int32 fields, id (10), count (20) and level (30), held as boxed Integers so that
 * an unset field is null. The class is its own protostuff schema. mergeFrom overwrites each field
 * as its tag arrives, and writeTo writes only the non-null ones. The getters turn null into 0.
 * readExternal and writeExternal reuse the schema through protostuff's delimited graph format.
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
 * One stone: its id, count and level.
 */
public final class StoneProto implements
		Message<StoneProto>, MessageSchema<StoneProto>, Externalizable {

	static final StoneProto INSTANCE = new StoneProto();

	private Integer id;
	private Integer count;
	private Integer level;

	public static Schema<StoneProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return StoneProto.class.getName();
	}

	public final void mergeFrom(Input input, StoneProto message) throws IOException {
		// Scalar tags overwrite, so if tag 20 arrives twice, the last count wins; readFieldNumber
		// returning 0 ends the loop.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.id = input.readInt32();
				break;
			case 20:
				message.count = input.readInt32();
				break;
			case 30:
				message.level = input.readInt32();
				break;
			default:
				// Unknown tags are skipped and not kept, so writing the message back drops them.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, StoneProto message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		if (message.count != null)
			output.writeInt32(20, message.count, false);
		if (message.level != null)
			output.writeInt32(30, message.level, false);
	}

	public final boolean isInitialized(StoneProto message) {
		return true;
	}

	public final StoneProto newMessage() {
		return new StoneProto();
	}

	public final Schema<StoneProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getId() {
		// Unset reads as 0, so a caller cannot tell an unset id from an id of 0 through this
		// getter.
		return id == null ? Integer.valueOf(0) : id;
	}

	public final StoneProto setId(Integer id) {
		this.id = id;
		return this;
	}

	public final Integer getCount() {
		return count == null ? Integer.valueOf(0) : count;
	}

	public final StoneProto setCount(Integer count) {
		this.count = count;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final StoneProto setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
