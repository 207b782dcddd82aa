/*
 * Carries an index and a size as optional int32 fields 10 and 20, serialized with protostuff
 * through the shared INSTANCE schema, which fills or reads whichever ResultIndex is passed in.
 * Getters default to 0 and setters return this, so a message can be built as new
 * ResultIndex().setIndex(2).setSize(10). Java serialization reuses the same schema.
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

public final class ResultIndex implements
		Message<ResultIndex>, MessageSchema<ResultIndex>, Externalizable {

	static final ResultIndex INSTANCE = new ResultIndex();

	private Integer index;
	private Integer size;

	public static Schema<ResultIndex> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ResultIndex.class.getName();
	}

	/**
	 * Unknown numbers are passed to handleUnknownField. A repeated number keeps the last value.
	 */
	public final void mergeFrom(Input input, ResultIndex message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.index = input.readInt32();
				break;
			case 20:
				message.size = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	/**
	 * A field set back to null with setIndex(null) is left out of the output rather than written
	 * as 0.
	 */
	public final void writeTo(Output output, ResultIndex message) throws IOException {
		if (message.index != null)
			output.writeInt32(10, message.index, false);
		if (message.size != null)
			output.writeInt32(20, message.size, false);
	}

	public final boolean isInitialized(ResultIndex message) {
		return true;
	}

	public final ResultIndex newMessage() {
		return new ResultIndex();
	}

	public final Schema<ResultIndex> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Nothing is checked here: getIndex() may exceed getSize() or be negative if that is what was
	 * read.
	 */
	public final Integer getIndex() {
		return index == null ? Integer.valueOf(0) : index;
	}

	public final Integer getSize() {
		return size == null ? Integer.valueOf(0) : size;
	}

	public final ResultIndex setIndex(Integer index) {
		this.index = index;
		return this;
	}

	public final ResultIndex setSize(Integer size) {
		this.size = size;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
