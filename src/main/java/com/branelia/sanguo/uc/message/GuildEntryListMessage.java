/*
 * Holds a repeated list of GuildEntryMessage under field 10 and acts as its own protostuff schema
 * through the shared INSTANCE. mergeFrom appends a new entry for each field 10 read. writeTo
 * writes every non-null entry as a repeated field. readExternal and writeExternal pass the same
 * schema through GraphIOUtil's delimited graph format.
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
 * A list of guilds.
 */
public final class GuildEntryListMessage implements
		Message<GuildEntryListMessage>, MessageSchema<GuildEntryListMessage>, Externalizable {

	/**
	 * Shared schema object; mergeFrom and writeTo act on the message they are given, not on this
	 * instance's own list.
	 */
	static final GuildEntryListMessage INSTANCE = new GuildEntryListMessage();

	private List<GuildEntryMessage> entries;

	public static Schema<GuildEntryListMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return GuildEntryListMessage.class.getName();
	}

	public final void mergeFrom(Input input, GuildEntryListMessage message) throws IOException {
		// The loop stops when readFieldNumber returns 0; unknown numbers are passed to
		// handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				if (message.entries == null)
					message.entries = new ArrayList<GuildEntryMessage>();
				// The list is created on the first field 10, so a message with no guilds keeps
				// entries null. Each guild is appended in stream order.
				message.entries.add(input.mergeObject(null, GuildEntryMessage.getInstance()));
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, GuildEntryListMessage message) throws IOException {
		// Null entries in the list are skipped, so they never reach the output.
		if (message.entries != null)
			for (GuildEntryMessage item : message.entries)
				if (item != null)
					output.writeObject(10, item, GuildEntryMessage.getInstance(), true);
	}

	public final boolean isInitialized(GuildEntryListMessage message) {
		return true;
	}

	public final GuildEntryListMessage newMessage() {
		return new GuildEntryListMessage();
	}

	public final Schema<GuildEntryListMessage> cachedSchema() {
		return INSTANCE;
	}

	public final List<GuildEntryMessage> getEntries() {
		// An unset list yields a fresh empty list that is not stored; add guilds through
		// setEntries.
		return entries == null ? new ArrayList<GuildEntryMessage>() : entries;
	}

	public final GuildEntryListMessage setEntries(List<GuildEntryMessage> entries) {
		this.entries = entries;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
