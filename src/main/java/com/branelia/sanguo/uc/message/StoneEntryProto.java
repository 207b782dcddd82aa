/*
 * Pairs an optional ResultIndex (field 10) with an optional StoneWrapperProto (field 20), and
 * serves as its own protostuff schema. mergeFrom fills the message it is given, merging nested
 * objects into any already present. writeTo leaves out null fields. The getters never return null,
 * and readExternal and writeExternal reuse the same schema through protostuff's graph format.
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
 * One change of the stone section: where it goes (pair) and the data.
 */
public final class StoneEntryProto implements
		Message<StoneEntryProto>, MessageSchema<StoneEntryProto>, Externalizable {

	/**
	 * This is the schema object shared by getInstance and cachedSchema; it is never used as a
	 * message here.
	 */
	static final StoneEntryProto INSTANCE = new StoneEntryProto();

	private ResultIndex pair;
	private StoneWrapperProto data;

	public static Schema<StoneEntryProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return StoneEntryProto.class.getName();
	}

	public final void mergeFrom(Input input, StoneEntryProto message) throws IOException {
		// The loop ends when readFieldNumber returns 0; unknown tags are skipped, not kept, so
		// writing the message back drops them.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				// A repeated tag 20 merges into the StoneWrapperProto already read instead of
				// replacing it.
				message.data = input.mergeObject(message.data, StoneWrapperProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, StoneEntryProto message) throws IOException {
		// Because null fields are left out, they read back as null, and getPair and getData then
		// hand out fresh defaults.
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, StoneWrapperProto.getInstance(), false);
	}

	public final boolean isInitialized(StoneEntryProto message) {
		return true;
	}

	public final StoneEntryProto newMessage() {
		return new StoneEntryProto();
	}

	public final Schema<StoneEntryProto> cachedSchema() {
		return INSTANCE;
	}

	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final StoneEntryProto setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final StoneWrapperProto getData() {
		// The fresh StoneWrapperProto is not kept in data, so edits to it are lost without
		// setData.
		return data == null ? new StoneWrapperProto() : data;
	}

	public final StoneEntryProto setData(StoneWrapperProto data) {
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
