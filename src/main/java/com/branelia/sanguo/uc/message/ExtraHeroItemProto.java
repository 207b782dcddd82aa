/*
 * Wraps a single ExtraHeroProto under field 10 and acts as its own protostuff schema through the
 * shared INSTANCE. mergeFrom merges the nested hero, and writeTo writes it only when it is set.
 * readExternal and writeExternal pass the same schema through GraphIOUtil's delimited graph
 * format.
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
 * One extra hero entry: the hero under 10, read as null when absent.
 */
public final class ExtraHeroItemProto implements
		Message<ExtraHeroItemProto>, MessageSchema<ExtraHeroItemProto>, Externalizable {

	static final ExtraHeroItemProto INSTANCE = new ExtraHeroItemProto();

	private ExtraHeroProto heroProto;

	public static Schema<ExtraHeroItemProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ExtraHeroItemProto.class.getName();
	}

	public final void mergeFrom(Input input, ExtraHeroItemProto message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current value makes the read merge into it. If field 10 appears
				// twice, the second occurrence updates the same hero instead of replacing it. On
				// the first occurrence, null makes the schema create one.
				message.heroProto = input.mergeObject(message.heroProto, ExtraHeroProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ExtraHeroItemProto message) throws IOException {
		if (message.heroProto != null)
			output.writeObject(10, message.heroProto, ExtraHeroProto.getInstance(), false);
	}

	public final boolean isInitialized(ExtraHeroItemProto message) {
		return true;
	}

	public final ExtraHeroItemProto newMessage() {
		return new ExtraHeroItemProto();
	}

	public final Schema<ExtraHeroItemProto> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Unlike most getters in these messages, this returns null when unset, so callers must check
	 * before use.
	 */
	public final ExtraHeroProto getHeroProto() {
		return heroProto;
	}

	public final ExtraHeroItemProto setHeroProto(ExtraHeroProto heroProto) {
		this.heroProto = heroProto;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
