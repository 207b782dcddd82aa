/*
 * Holds one optional nested SingleIntValue under field number 10 and acts as its own protostuff
 * schema, so one class is the message, its schema and an Externalizable carrier. mergeFrom reads
 * fields until field number 0, and writeTo emits field 10 only when content is set. Java
 * serialization goes through the same two methods via GraphIOUtil, in delimited form.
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
 * The data of an EntryProto: its content value.
 */
public final class ValueWrapperProto implements
		Message<ValueWrapperProto>, MessageSchema<ValueWrapperProto>, Externalizable {

	/**
	 * One shared object serves as the schema for every message of this type; mergeFrom and writeTo
	 * act on their message argument, never on this object's own field.
	 */
	static final ValueWrapperProto INSTANCE = new ValueWrapperProto();

	private SingleIntValue content;

	public static Schema<ValueWrapperProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return ValueWrapperProto.class.getName();
	}

	public final void mergeFrom(Input input, ValueWrapperProto message) throws IOException {
		// Reading stops when readFieldNumber returns 0, the end of the input; any number other
		// than 10 goes to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// mergeObject merges into the content already present, so a repeated field 10
				// combines with it instead of replacing it.
				message.content = input.mergeObject(message.content, SingleIntValue.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, ValueWrapperProto message) throws IOException {
		// A null content writes nothing, so a message with no content encodes as zero bytes; false
		// marks the field as not repeated.
		if (message.content != null)
			output.writeObject(10, message.content, SingleIntValue.getInstance(), false);
	}

	public final boolean isInitialized(ValueWrapperProto message) {
		return true;
	}

	public final ValueWrapperProto newMessage() {
		return new ValueWrapperProto();
	}

	public final Schema<ValueWrapperProto> cachedSchema() {
		return INSTANCE;
	}

	public final SingleIntValue getContent() {
		// Never returns null: with no content set, each call returns a new empty SingleIntValue
		// that is not stored, so changes made to it are lost.
		return content == null ? new SingleIntValue() : content;
	}

	public final ValueWrapperProto setContent(SingleIntValue content) {
		this.content = content;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
