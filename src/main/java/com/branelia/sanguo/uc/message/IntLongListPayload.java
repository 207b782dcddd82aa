/*
 * Encodes an optional Integer under 10 and a repeated list of Longs under 20 with protostuff, the
 * class acting as its own schema. writeTo emits 10 and then each non-null list item as its own 20
 * entry. mergeFrom reads field numbers until 0, setting firstId and appending each 20 as a Long.
 * Java serialization goes through the same two methods via GraphIOUtil.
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
import java.util.ArrayList;
import java.util.List;

public final class IntLongListPayload implements
		Message<IntLongListPayload>, MessageSchema<IntLongListPayload>, Externalizable {

	static final IntLongListPayload defaultInstance = new IntLongListPayload();

	private Integer firstId;
	/**
	 * Raw list that must hold Longs, because writeTo casts each element to Long.
	 */
	private List valueList;

	public final IntLongListPayload setFirstId(Integer firstId) {
		this.firstId = firstId;
		return this;
	}

	public final IntLongListPayload setValueList(List valueList) {
		this.valueList = valueList;
		return this;
	}

	@Override
	public final String messageFullName() {
		return IntLongListPayload.class.getName();
	}

	@Override
	public final boolean isInitialized(IntLongListPayload message) {
		return true;
	}

	@Override
	public final void mergeFrom(Input input, IntLongListPayload message)
			throws IOException {
		for (int number = input.readFieldNumber(this);; number = input
				.readFieldNumber(this)) {
			switch (number) {
			case 0:
				return;
			case 10: {
				message.firstId = input.readInt32();
				break;
			}

			case 20: {
				// Created on the first 20 only, so input with no 20 leaves the list null. Later
				// 20s append to whatever list is already set, including one passed to
				// setValueList.
				if (message.valueList == null) {
					message.valueList = new ArrayList();
				}
				message.valueList.add(input.readInt64());
				break;
			}

			default: {
				input.handleUnknownField(number, this);
			}

			}
		}
	}

	@Override
	public final void writeTo(Output output, IntLongListPayload message)
			throws IOException {
		if (message.firstId != null) {
			output.writeInt32(10, message.firstId, false);
		}

		if (message.valueList != null) {

			for (int i = 0; i < message.valueList.size(); i++) {
				Long itemValue = (Long) message.valueList.get(i);

				if (itemValue != null) {
					// Null elements are skipped, so a list of size 3 with one null writes two 20
					// entries.
					output.writeInt64(20, itemValue, true);
				}

			}

		}

	}

	@Override
	public final IntLongListPayload newMessage() {
		return new IntLongListPayload();
	}

	@Override
	public final void readExternal(ObjectInput in) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(in, this, this);
	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		GraphIOUtil.writeDelimitedTo(out, this, this);
	}

	@Override
	public final Schema<IntLongListPayload> cachedSchema() {
		// The same shared instance each call, unlike newMessage().
		return defaultInstance;
	}

}
