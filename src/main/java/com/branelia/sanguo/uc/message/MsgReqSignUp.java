/*
 * Holds a sign-up request as a protostuff message that is its own schema. It carries a nested
 * SignUpMessage under tag 10 and a type, id and value under tags 20 to 40. mergeFrom decodes the
 * nested record through SignUpMessage's own schema and the scalars directly. writeTo writes back
 * whatever is non-null. Java serialization is routed through the same methods.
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
 * A sign-up with its type, id and value.
 */
public final class MsgReqSignUp implements
		Message<MsgReqSignUp>, MessageSchema<MsgReqSignUp>, Externalizable {

	static final MsgReqSignUp INSTANCE = new MsgReqSignUp();

	/**
	 * Tag 10, a nested message with its own schema, obtained from SignUpMessage.getInstance().
	 */
	private SignUpMessage signUp;
	private Integer type;
	/**
	 * Tag 30, 64-bit; type and value are 32-bit.
	 */
	private Long id;
	private Integer value;

	public static Schema<MsgReqSignUp> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqSignUp.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqSignUp message) throws IOException {
		// The loop ends when readFieldNumber returns 0; tags it does not know go to
		// handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The current signUp is passed as the merge target, so a second tag-10 record
				// merges into the first rather than replacing it; when it is null, a new one is
				// created.
				message.signUp = input.mergeObject(message.signUp, SignUpMessage.getInstance());
				break;
			case 20:
				message.type = input.readInt32();
				break;
			case 30:
				message.id = input.readInt64();
				break;
			case 40:
				message.value = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgReqSignUp message) throws IOException {
		// A nested message is written only when present; false marks it as a single field, not a
		// repeated one.
		if (message.signUp != null)
			output.writeObject(10, message.signUp, SignUpMessage.getInstance(), false);
		if (message.type != null)
			output.writeInt32(20, message.type, false);
		if (message.id != null)
			output.writeInt64(30, message.id.longValue(), false);
		if (message.value != null)
			output.writeInt32(40, message.value, false);
	}

	/**
	 * Always true, since no field is required.
	 */
	public final boolean isInitialized(MsgReqSignUp message) {
		return true;
	}

	public final MsgReqSignUp newMessage() {
		return new MsgReqSignUp();
	}

	public final Schema<MsgReqSignUp> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * Setters store the reference as given and return this for chaining.
	 */
	public final MsgReqSignUp setSignUp(SignUpMessage signUp) {
		this.signUp = signUp;
		return this;
	}

	public final MsgReqSignUp setType(Integer type) {
		this.type = type;
		return this;
	}

	public final MsgReqSignUp setId(Long id) {
		this.id = id;
		return this;
	}

	public final MsgReqSignUp setValue(Integer value) {
		this.value = value;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-delimited block into this object, using this object as the schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes in the delimited form readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
