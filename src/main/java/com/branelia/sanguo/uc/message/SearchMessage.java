/*
 * Holds a search result with a single user record and a list of user references, and converts it
 * to and from protostuff's tagged format, with the class acting as its own schema. mergeFrom
 * merges tag 10 into the single user and appends a new entry to users for each tag 20. writeTo
 * writes the user if present and then every non-null list element. Java serialization uses the
 * same methods via GraphIOUtil.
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
 * The result of a player search: the account found for a channel user, and the players matching a keyword.
 */
public final class SearchMessage implements
		Message<SearchMessage>, MessageSchema<SearchMessage>, Externalizable {

	static final SearchMessage INSTANCE = new SearchMessage();

	/**
	 * Single value under tag 10; null means not sent.
	 */
	private UserDataProto user;
	/**
	 * Repeated value under tag 20, created on the first entry read.
	 */
	private List<UserRefMessage> users;

	public static Schema<SearchMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return SearchMessage.class.getName();
	}

	public final void mergeFrom(Input input, SearchMessage message) throws IOException {
		// Ends when readFieldNumber returns 0; tags other than 10 and 20 are skipped.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// A repeated tag 10 merges into the user already read instead of replacing it,
				// unlike tag 20, which always adds a new element.
				message.user = input.mergeObject(message.user, UserDataProto.getInstance());
				break;
			case 20:
				if (message.users == null)
					message.users = new ArrayList<UserRefMessage>();
				// mergeObject with null builds a fresh UserRefMessage per entry; two tag 20
				// entries give a list of size 2 in wire order.
				message.users.add(input.mergeObject(null, UserRefMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, SearchMessage message) throws IOException {
		// The user is written once as non-repeated, while users are written one tag 20 each with
		// the repeated flag, skipping null elements.
		if (message.user != null)
			output.writeObject(10, message.user, UserDataProto.getInstance(), false);
		if (message.users != null)
			for (UserRefMessage item : message.users)
				if (item != null)
					output.writeObject(20, item, UserRefMessage.getInstance(), true);
	}

	public final boolean isInitialized(SearchMessage message) {
		return true;
	}

	public final SearchMessage newMessage() {
		return new SearchMessage();
	}

	public final Schema<SearchMessage> cachedSchema() {
		return INSTANCE;
	}

	public final UserDataProto getUser() {
		// When absent, this returns a new UserDataProto that is not stored, so changes to it are
		// lost.
		return user == null ? new UserDataProto() : user;
	}

	public final SearchMessage setUser(UserDataProto user) {
		this.user = user;
		return this;
	}

	public final List<UserRefMessage> getUsers() {
		// With no stored list, the returned empty list is new and not kept; a stored list is
		// returned live.
		return users == null ? new ArrayList<UserRefMessage>() : users;
	}

	public final SearchMessage setUsers(List<UserRefMessage> users) {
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
