/*
 * A protostuff message that is its own schema, with two nested single fields: a ResultIndex under
 * 10 and an AttrProto under 20. Unlike the repeated fields elsewhere, a second record of either
 * field is merged into the object already held rather than replacing it. writeTo writes each
 * nested object only when it is non-null.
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
 * One change of the completed-city section: where it goes (pair) and the data.
 */
public final class AttrEntryProto implements
		Message<AttrEntryProto>, MessageSchema<AttrEntryProto>, Externalizable {

	static final AttrEntryProto INSTANCE = new AttrEntryProto();

	private ResultIndex pair;
	private AttrProto data;

	public static Schema<AttrEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AttrEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, AttrEntryProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current pair makes the input merge into it, creating one from the
				// ResultIndex schema while it is still null.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, AttrProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, AttrEntryProto message) throws IOException {
		// The false flag marks a single, non-repeated field.
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, AttrProto.getInstance(), false);
	}

	public final boolean isInitialized(AttrEntryProto message) {
		return true;
	}

	public final AttrEntryProto newMessage() {
		return new AttrEntryProto();
	}

	public final Schema<AttrEntryProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * When the pair is absent, a new ResultIndex is returned but not stored, so setting fields on
	 * it changes nothing here.
	 */
	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final AttrEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final AttrProto getData() {
		return data == null ? new AttrProto() : data;
	}

	public final AttrEntryProto setData(AttrProto data) {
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
