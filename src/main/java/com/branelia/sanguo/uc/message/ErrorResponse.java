/*
 * Carries an integer code and a text description as optional protostuff fields. The shared
 * INSTANCE acts as the schema for reading into and writing from any ErrorResponse. Java
 * serialization is routed through the same schema by readExternal and writeExternal, and values
 * are set through setters that return this for chaining.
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
 * Holds code under 10 and description under 20.
 */
public final class ErrorResponse implements
		Message<ErrorResponse>, MessageSchema<ErrorResponse>, Externalizable {

	static final ErrorResponse INSTANCE = new ErrorResponse();

	private Integer code;
	private String description;

	public static Schema<ErrorResponse> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ErrorResponse.class.getName();
	}

	public final void mergeFrom(Input input, ErrorResponse message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
			switch (i) {
			case 10:
				message.code = input.readInt32();
				break;
			case 20:
				// A repeated 20 replaces the earlier description rather than appending to it.
				message.description = input.readString();
				break;
			default:
				input.handleUnknownField(i, this);
			}
		}
	}

	public final void writeTo(Output output, ErrorResponse message) throws IOException {
		// Only non-null fields are written, so an ErrorResponse with just setCode(3) produces a
		// single field and reads back with description still null.
		if (message.code != null)
			output.writeInt32(10, message.code, false);
		if (message.description != null)
			output.writeString(20, message.description, false);
	}

	public final boolean isInitialized(ErrorResponse message) {
		return true;
	}

	public final ErrorResponse newMessage() {
		return new ErrorResponse();
	}

	public final Schema<ErrorResponse> cachedSchema() {
		return INSTANCE;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final ErrorResponse setCode(Integer code) {
		this.code = code;
		return this;
	}

	public final ErrorResponse setDescription(String description) {
		this.description = description;
		return this;
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
