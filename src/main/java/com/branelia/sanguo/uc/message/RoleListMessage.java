/*
 * Holds a list of RoleMessage entries and converts it to and from protostuff's tagged format, with
 * the class acting as its own schema. mergeFrom appends one new RoleMessage for each tag 10, and
 * writeTo writes each non-null element back under tag 10 in list order. Java serialization runs
 * through the same methods via GraphIOUtil.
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
 * A list of places on the world map.
 */
public final class RoleListMessage implements
		Message<RoleListMessage>, MessageSchema<RoleListMessage>, Externalizable {

	static final RoleListMessage INSTANCE = new RoleListMessage();

	/**
	 * Null until the first entry is read or a list is set, and writeTo skips it while null.
	 */
	private List<RoleMessage> roles;

	public static Schema<RoleListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return RoleListMessage.class.getName();
	}

	public final void mergeFrom(Input input, RoleListMessage message) throws IOException {
		// Ends when readFieldNumber returns 0; tags other than 10 are skipped.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.roles == null)
					message.roles = new ArrayList<RoleMessage>();
				// The list is created lazily, and mergeObject with null builds a fresh RoleMessage
				// for each entry, so three tag 10 entries give three elements in wire order.
				message.roles.add(input.mergeObject(null, RoleMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, RoleListMessage message) throws IOException {
		// Null elements are left out; the true flag writes each one as its own repeated tag 10.
		if (message.roles != null)
			for (RoleMessage item : message.roles)
				if (item != null)
					output.writeObject(10, item, RoleMessage.getInstance(), true);
	}

	public final boolean isInitialized(RoleListMessage message) {
		return true;
	}

	public final RoleListMessage newMessage() {
		return new RoleListMessage();
	}

	public final Schema<RoleListMessage> cachedSchema() {
		return INSTANCE;
	}

	public final List<RoleMessage> getRoles() {
		// An absent list gives a new empty list that is not stored, so additions to it are lost; a
		// stored list is returned live.
		return roles == null ? new ArrayList<RoleMessage>() : roles;
	}

	public final RoleListMessage setRoles(List<RoleMessage> roles) {
		this.roles = roles;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-prefixed graph-format message into this object through mergeFrom.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
