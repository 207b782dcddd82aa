/*
 * Pairs a ResultIndex under tag 10 with a HeroProto under tag 20, both nested messages in the
 * protostuff format, with the class as its own schema. The static accessor here is getSchema, not
 * getInstance, so code encoding a UnitInfo inside another message must call that. Reading merges
 * into any nested object already present, and Java serialization goes through GraphIOUtil.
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
 * One hero change of a ListRecord: where it goes (pair) and the hero.
 */
public final class UnitInfo implements Message<UnitInfo>, MessageSchema<UnitInfo>, Externalizable {

	static final UnitInfo INSTANCE = new UnitInfo();

	private ResultIndex pair;
	private HeroProto data;

	public static Schema<UnitInfo> getSchema() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return UnitInfo.class.getName();
	}

	public final void mergeFrom(Input input, UnitInfo message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Merging into the existing pair means two tag-10 blocks combine field by field
				// instead of the later one replacing the earlier.
				message.pair = input.mergeObject(message.pair, ResultIndex.getInstance());
				break;
			case 20:
				message.data = input.mergeObject(message.data, HeroProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, UnitInfo message) throws IOException {
		// Each nested object is written only when set, so a missing pair or hero reads back as
		// null and then shows up as an empty object through the getters.
		if (message.pair != null)
			output.writeObject(10, message.pair, ResultIndex.getInstance(), false);
		if (message.data != null)
			output.writeObject(20, message.data, HeroProto.getInstance(), false);
	}

	public final boolean isInitialized(UnitInfo message) {
		return true;
	}

	public final UnitInfo newMessage() {
		return new UnitInfo();
	}

	public final Schema<UnitInfo> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * When unset, returns a new empty ResultIndex that is not stored, so changes to it are lost;
	 * call setPair to attach one.
	 */
	public final ResultIndex getPair() {
		return pair == null ? new ResultIndex() : pair;
	}

	public final UnitInfo setPair(ResultIndex pair) {
		this.pair = pair;
		return this;
	}

	public final HeroProto getData() {
		return data == null ? new HeroProto() : data;
	}

	public final UnitInfo setData(HeroProto data) {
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
