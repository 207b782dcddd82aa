/*
 * Carries the fields of one guild row, five integers and two strings, and acts as its own
 * protostuff schema through the shared INSTANCE. mergeFrom reads fields 10 to 70 into nullable
 * fields and leaves absent ones null. writeTo writes only non-null fields, so an explicit 0 or
 * empty string is sent while an unset field is omitted. Getters report 0 or an empty string for
 * null. readExternal and writeExternal route the schema through GraphIOUtil's delimited graph
 * format.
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
 * One guild of a list: the guild and its leader, its icon, the user and member limit of its detail,
 * and the guild's name and member count.
 */
public final class GuildEntryMessage implements
		Message<GuildEntryMessage>, MessageSchema<GuildEntryMessage>, Externalizable {

	/**
	 * Schema singleton for getInstance and cachedSchema; the schema methods act on their message
	 * argument, never on this object's fields.
	 */
	static final GuildEntryMessage INSTANCE = new GuildEntryMessage();

	/**
	 * Every field is nullable, and null is what marks it as absent for writeTo.
	 */
	private Integer guildId;
	private Integer leaderId;
	private String icon;
	private Integer userId;
	private Integer memberLimit;
	private String name;
	private Integer memberCount;

	public static Schema<GuildEntryMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return GuildEntryMessage.class.getName();
	}

	public final void mergeFrom(Input input, GuildEntryMessage message) throws IOException {
		// Each case overwrites its field, so a repeated number keeps the last value read. Fields
		// 30 and 60 are strings read with readString, and all others are 32-bit integers.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.guildId = input.readInt32();
				break;
			case 20:
				message.leaderId = input.readInt32();
				break;
			case 30:
				message.icon = input.readString();
				break;
			case 40:
				message.userId = input.readInt32();
				break;
			case 50:
				message.memberLimit = input.readInt32();
				break;
			case 60:
				message.name = input.readString();
				break;
			case 70:
				message.memberCount = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, GuildEntryMessage message) throws IOException {
		if (message.guildId != null)
			output.writeInt32(10, message.guildId, false);
		if (message.leaderId != null)
			output.writeInt32(20, message.leaderId, false);
		// The icon is written with writeString only when non-null, so setting it to an empty
		// string still puts field 30 on the wire.
		if (message.icon != null)
			output.writeString(30, message.icon, false);
		if (message.userId != null)
			output.writeInt32(40, message.userId, false);
		if (message.memberLimit != null)
			output.writeInt32(50, message.memberLimit, false);
		if (message.name != null)
			output.writeString(60, message.name, false);
		if (message.memberCount != null)
			output.writeInt32(70, message.memberCount, false);
	}

	public final boolean isInitialized(GuildEntryMessage message) {
		return true;
	}

	public final GuildEntryMessage newMessage() {
		return new GuildEntryMessage();
	}

	public final Schema<GuildEntryMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final GuildEntryMessage setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final Integer getLeaderId() {
		return leaderId == null ? Integer.valueOf(0) : leaderId;
	}

	public final GuildEntryMessage setLeaderId(Integer leaderId) {
		this.leaderId = leaderId;
		return this;
	}

	/**
	 * Returns an empty string when unset, which matches an explicitly empty icon; only writeTo
	 * distinguishes the two.
	 */
	public final String getIcon() {
		return icon == null ? "" : icon;
	}

	public final GuildEntryMessage setIcon(String icon) {
		this.icon = icon;
		return this;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final GuildEntryMessage setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final Integer getMemberLimit() {
		return memberLimit == null ? Integer.valueOf(0) : memberLimit;
	}

	public final GuildEntryMessage setMemberLimit(Integer memberLimit) {
		this.memberLimit = memberLimit;
		return this;
	}

	/**
	 * Reports an empty string for an unset name in the same way as getIcon.
	 */
	public final String getName() {
		return name == null ? "" : name;
	}

	public final GuildEntryMessage setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Returns Integer.valueOf(0) when unset. For example, a row read without field 70 reports 0
	 * members.
	 */
	public final Integer getMemberCount() {
		return memberCount == null ? Integer.valueOf(0) : memberCount;
	}

	public final GuildEntryMessage setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
		return this;
	}

	/**
	 * Merges into this object, so fields that are already set and missing from the stream keep
	 * their values.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
