/*
 * Holds one world-map place with its holder, its attached user and two text fields, and converts
 * it to and from protostuff's tagged format, with the class acting as its own schema. mergeFrom
 * reads tags 10 to 50 into boxed fields or strings, and writeTo writes back only those that are
 * non-null. The getters turn absent values into 0 or an empty string, so a missing value reads the
 * same as a sent zero or empty string. Java serialization runs through the same methods.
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
 * A place on the world map and who is there: its id, the user holding it, the user attached to it, and the troop and hero info shown for it.
 */
public final class RoleMessage implements
		Message<RoleMessage>, MessageSchema<RoleMessage>, Externalizable {

	static final RoleMessage INSTANCE = new RoleMessage();

	/**
	 * The id is a 64-bit value, read and written with readInt64 and writeInt64, unlike the 32-bit
	 * user ids.
	 */
	private Long id;
	private Integer userId;
	private Integer attachedUserId;
	private String troopInfo;
	private String heroInfo;

	public static Schema<RoleMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return RoleMessage.class.getName();
	}

	public final void mergeFrom(Input input, RoleMessage message) throws IOException {
		// Ends when readFieldNumber returns 0; tags other than 10 to 50 are skipped, and a tag
		// that appears twice keeps its last value.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// The long read from the wire is auto-boxed into the Long field.
				message.id = input.readInt64();
				break;
			case 20:
				message.userId = input.readInt32();
				break;
			case 30:
				message.attachedUserId = input.readInt32();
				break;
			case 40:
				// Both text fields are read as plain strings; their content is not checked here.
				message.troopInfo = input.readString();
				break;
			case 50:
				message.heroInfo = input.readString();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, RoleMessage message) throws IOException {
		if (message.id != null)
			output.writeInt64(10, message.id.longValue(), false);
		if (message.userId != null)
			output.writeInt32(20, message.userId, false);
		if (message.attachedUserId != null)
			output.writeInt32(30, message.attachedUserId, false);
		if (message.troopInfo != null)
			output.writeString(40, message.troopInfo, false);
		if (message.heroInfo != null)
			output.writeString(50, message.heroInfo, false);
	}

	public final boolean isInitialized(RoleMessage message) {
		return true;
	}

	public final RoleMessage newMessage() {
		return new RoleMessage();
	}

	public final Schema<RoleMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Long getId() {
		// An absent id reads as 0, the same as an id of 0 that was sent.
		return id == null ? Long.valueOf(0L) : id;
	}

	public final RoleMessage setId(Long id) {
		this.id = id;
		return this;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final RoleMessage setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final Integer getAttachedUserId() {
		return attachedUserId == null ? Integer.valueOf(0) : attachedUserId;
	}

	public final RoleMessage setAttachedUserId(Integer attachedUserId) {
		this.attachedUserId = attachedUserId;
		return this;
	}

	public final String getTroopInfo() {
		// An absent text field reads as an empty string, so callers cannot tell it apart from an
		// empty string that was sent.
		return troopInfo == null ? "" : troopInfo;
	}

	public final RoleMessage setTroopInfo(String troopInfo) {
		this.troopInfo = troopInfo;
		return this;
	}

	public final String getHeroInfo() {
		return heroInfo == null ? "" : heroInfo;
	}

	public final RoleMessage setHeroInfo(String heroInfo) {
		this.heroInfo = heroInfo;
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
