/*
 * Carries an amount and a rate as two optional int32 fields numbered 10 and 20, serialized with
 * protostuff. The static INSTANCE acts as the schema: mergeFrom fills and writeTo reads whichever
 * AmountRequest is passed in. readExternal and writeExternal send Java serialization through those
 * same two methods in length-delimited graph form. Values are set through chaining setters that
 * return this.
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

public final class AmountRequest implements
		Message<AmountRequest>, MessageSchema<AmountRequest>, Externalizable {

	static final AmountRequest INSTANCE = new AmountRequest();

	private Integer amount;
	private Integer rate;

	public static Schema<AmountRequest> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return AmountRequest.class.getName();
	}

	/**
	 * Reads into message and stops when readFieldNumber returns 0.
	 */
	public final void mergeFrom(Input input, AmountRequest message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			// A repeated 10 or 20 overwrites the earlier value, so the last one read wins.
			case 10:
				message.amount = input.readInt32();
				break;
			case 20:
				message.rate = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	public final void writeTo(Output output, AmountRequest message) throws IOException {
		// Null fields are skipped, so setAmount(5) alone writes only field 10 and a later read
		// leaves rate null. The false argument marks each field as not repeated.
		if (message.amount != null)
			output.writeInt32(10, message.amount, false);
		if (message.rate != null)
			output.writeInt32(20, message.rate, false);
	}

	public final boolean isInitialized(AmountRequest message) {
		return true;
	}

	public final AmountRequest newMessage() {
		return new AmountRequest();
	}

	public final Schema<AmountRequest> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final AmountRequest setAmount(Integer amount) {
		this.amount = amount;
		return this;
	}

	public final AmountRequest setRate(Integer rate) {
		this.rate = rate;
		return this;
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
