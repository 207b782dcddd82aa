/*
 * Holds a list of UserRefMessage entries repeated under tag 10 and converts it to and from the
 * protostuff format, with the class acting as its own schema through INSTANCE. Each occurrence of
 * the tag decodes into a new element appended in order, and writeTo writes each non-null element
 * back. Java serialization runs through the same two methods via GraphIOUtil.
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

/**
 * A list of other players.
 */
public final class UserRefListMessage implements
		Message<UserRefListMessage>, MessageSchema<UserRefListMessage>, Externalizable {

	static final UserRefListMessage INSTANCE = new UserRefListMessage();

	private List<UserRefMessage> users;

	public static Schema<UserRefListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return UserRefListMessage.class.getName();
	}

	public final void mergeFrom(Input input, UserRefListMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The list is created lazily with the first element, so a message without users
				// keeps users null.
				if (message.users == null)
					message.users = new ArrayList<UserRefMessage>();
				// Passing null makes each occurrence a fresh object rather than a merge into a
				// previous element.
				message.users.add(input.mergeObject(null, UserRefMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, UserRefListMessage message) throws IOException {
		// Null entries are dropped on write, so a list holding a null reads back one element
		// shorter.
		if (message.users != null)
			for (UserRefMessage item : message.users)
				if (item != null)
					output.writeObject(10, item, UserRefMessage.getInstance(), true);
	}

	public final boolean isInitialized(UserRefListMessage message) {
		return true;
	}

	public final UserRefListMessage newMessage() {
		return new UserRefListMessage();
	}

	public final Schema<UserRefListMessage> cachedSchema() {
		return INSTANCE;
	}

	public final List<UserRefMessage> getUsers() {
		// Returns a new, unstored list when none is set, so additions to it are lost; use
		// setUsers.
		return users == null ? new ArrayList<UserRefMessage>() : users;
	}

	public final UserRefListMessage setUsers(List<UserRefMessage> users) {
		this.users = users;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
