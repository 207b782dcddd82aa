/*
 * Carries an AccountMessage under field 10 together with a string token and two int fields, type
 * and flag, under fields 20 to 40. It is its own protostuff schema and is filled only through
 * chained setters. writeTo emits the set fields in number order, mergeFrom reads them in any
 * order, and Java serialization goes through the same pair via GraphIOUtil.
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
 * An account with its token, for signing in and for binding.
 */
public final class MsgReqAuth implements
		Message<MsgReqAuth>, MessageSchema<MsgReqAuth>, Externalizable {

	static final MsgReqAuth INSTANCE = new MsgReqAuth();

	private AccountMessage account;
	private String token;
	private Integer type;
	private Integer flag;

	public static Schema<MsgReqAuth> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgReqAuth.class.getName();
	}

	public final void mergeFrom(Input input, MsgReqAuth message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current account to mergeObject means a second field-10 occurrence
				// merges into the account already read instead of replacing it.
				message.account = input.mergeObject(message.account, AccountMessage.getInstance());
				break;
			case 20:
				message.token = input.readString();
				break;
			case 30:
				message.type = input.readInt32();
				break;
			case 40:
				message.flag = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Fields go out in number order, 10 to 40, each only when set.
	 */
	public final void writeTo(Output output, MsgReqAuth message) throws IOException {
		if (message.account != null)
			output.writeObject(10, message.account, AccountMessage.getInstance(), false);
		// Only a null token is skipped: an empty token is still sent as field 20 with no
		// characters.
		if (message.token != null)
			output.writeString(20, message.token, false);
		if (message.type != null)
			output.writeInt32(30, message.type, false);
		if (message.flag != null)
			output.writeInt32(40, message.flag, false);
	}

	public final boolean isInitialized(MsgReqAuth message) {
		return true;
	}

	public final MsgReqAuth newMessage() {
		return new MsgReqAuth();
	}

	public final Schema<MsgReqAuth> cachedSchema() {
		return INSTANCE;
	}

	public final MsgReqAuth setAccount(AccountMessage account) {
		this.account = account;
		return this;
	}

	/**
	 * Setters keep references without checks and return this, so account, token, type and flag can
	 * be chained in one expression.
	 */
	public final MsgReqAuth setToken(String token) {
		this.token = token;
		return this;
	}

	public final MsgReqAuth setType(Integer type) {
		this.type = type;
		return this;
	}

	public final MsgReqAuth setFlag(Integer flag) {
		this.flag = flag;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
