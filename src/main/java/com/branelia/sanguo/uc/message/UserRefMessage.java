/*
 * Describes another player with fourteen optional fields, two strings (name under tag 20, icon
 * under tag 50) and twelve integers, and converts them to and from the protostuff wire format,
 * with the class serving as its own schema through INSTANCE. mergeFrom assigns each field as its
 * tag appears between 10 and 140, writeTo emits only non-null fields, and the getters replace
 * absence with 0 or an empty string. No has methods exist, so a reader cannot tell a missing field
 * from a zero one. Java serialization uses the same pair via GraphIOUtil.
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
 * Another player as the client shows it: id, name, looks, place, title, vip level, owner, alliance, status, guild and detail.
 */
public final class UserRefMessage implements
		Message<UserRefMessage>, MessageSchema<UserRefMessage>, Externalizable {

	/**
	 * Shared schema object that UserRefListMessage uses, through getInstance, to decode and encode
	 * each list element.
	 */
	static final UserRefMessage INSTANCE = new UserRefMessage();

	/**
	 * Fields are boxed so that null marks a value that was not set; writeTo relies on that to
	 * decide what to send.
	 */
	private Integer id;
	private String name;
	private Integer gender;
	private Integer level;
	private String icon;
	private Integer country;
	private Integer province;
	private Integer title;
	private Integer vip;
	private Integer ownerId;
	private Integer allianceId;
	private Integer status;
	private Integer guildId;
	private Integer detailId;

	public static Schema<UserRefMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return UserRefMessage.class.getName();
	}

	public final void mergeFrom(Input input, UserRefMessage message) throws IOException {
		// Loops until readFieldNumber returns 0. A tag seen twice keeps its last value, and
		// unknown tags go to handleUnknownField, so fields this class does not know do not stop
		// the read.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.id = input.readInt32();
				break;
			case 20:
				message.name = input.readString();
				break;
			case 30:
				message.gender = input.readInt32();
				break;
			case 40:
				message.level = input.readInt32();
				break;
			case 50:
				message.icon = input.readString();
				break;
			case 60:
				message.country = input.readInt32();
				break;
			case 70:
				message.province = input.readInt32();
				break;
			case 80:
				message.title = input.readInt32();
				break;
			case 90:
				message.vip = input.readInt32();
				break;
			case 100:
				message.ownerId = input.readInt32();
				break;
			case 110:
				message.allianceId = input.readInt32();
				break;
			case 120:
				message.status = input.readInt32();
				break;
			case 130:
				message.guildId = input.readInt32();
				break;
			case 140:
				message.detailId = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * Writes fields in tag order, each with the repeated flag false because every field holds a
	 * single value.
	 */
	public final void writeTo(Output output, UserRefMessage message) throws IOException {
		if (message.id != null)
			output.writeInt32(10, message.id, false);
		// An explicit empty name is written while a null one is skipped, yet both read back
		// through getName as the same empty string.
		if (message.name != null)
			output.writeString(20, message.name, false);
		if (message.gender != null)
			output.writeInt32(30, message.gender, false);
		if (message.level != null)
			output.writeInt32(40, message.level, false);
		if (message.icon != null)
			output.writeString(50, message.icon, false);
		if (message.country != null)
			output.writeInt32(60, message.country, false);
		if (message.province != null)
			output.writeInt32(70, message.province, false);
		if (message.title != null)
			output.writeInt32(80, message.title, false);
		if (message.vip != null)
			output.writeInt32(90, message.vip, false);
		if (message.ownerId != null)
			output.writeInt32(100, message.ownerId, false);
		if (message.allianceId != null)
			output.writeInt32(110, message.allianceId, false);
		if (message.status != null)
			output.writeInt32(120, message.status, false);
		if (message.guildId != null)
			output.writeInt32(130, message.guildId, false);
		if (message.detailId != null)
			output.writeInt32(140, message.detailId, false);
	}

	/**
	 * Always true, since nothing is required.
	 */
	public final boolean isInitialized(UserRefMessage message) {
		return true;
	}

	public final UserRefMessage newMessage() {
		return new UserRefMessage();
	}

	public final Schema<UserRefMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getId() {
		// Returns 0 when no id was set, so through this getter an absent id and id 0 look the
		// same.
		return id == null ? Integer.valueOf(0) : id;
	}

	public final UserRefMessage setId(Integer id) {
		this.id = id;
		return this;
	}

	public final String getName() {
		// An absent name reads as an empty string, never null.
		return name == null ? "" : name;
	}

	/**
	 * Setting null drops the name from the next write.
	 */
	public final UserRefMessage setName(String name) {
		this.name = name;
		return this;
	}

	public final Integer getGender() {
		return gender == null ? Integer.valueOf(0) : gender;
	}

	public final UserRefMessage setGender(Integer gender) {
		this.gender = gender;
		return this;
	}

	public final Integer getLevel() {
		return level == null ? Integer.valueOf(0) : level;
	}

	public final UserRefMessage setLevel(Integer level) {
		this.level = level;
		return this;
	}

	public final String getIcon() {
		return icon == null ? "" : icon;
	}

	public final UserRefMessage setIcon(String icon) {
		this.icon = icon;
		return this;
	}

	public final Integer getCountry() {
		return country == null ? Integer.valueOf(0) : country;
	}

	public final UserRefMessage setCountry(Integer country) {
		this.country = country;
		return this;
	}

	public final Integer getProvince() {
		return province == null ? Integer.valueOf(0) : province;
	}

	public final UserRefMessage setProvince(Integer province) {
		this.province = province;
		return this;
	}

	public final Integer getTitle() {
		return title == null ? Integer.valueOf(0) : title;
	}

	public final UserRefMessage setTitle(Integer title) {
		this.title = title;
		return this;
	}

	public final Integer getVip() {
		return vip == null ? Integer.valueOf(0) : vip;
	}

	public final UserRefMessage setVip(Integer vip) {
		this.vip = vip;
		return this;
	}

	public final Integer getOwnerId() {
		return ownerId == null ? Integer.valueOf(0) : ownerId;
	}

	public final UserRefMessage setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	public final Integer getAllianceId() {
		return allianceId == null ? Integer.valueOf(0) : allianceId;
	}

	public final UserRefMessage setAllianceId(Integer allianceId) {
		this.allianceId = allianceId;
		return this;
	}

	public final Integer getStatus() {
		return status == null ? Integer.valueOf(0) : status;
	}

	public final UserRefMessage setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final UserRefMessage setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	public final Integer getDetailId() {
		return detailId == null ? Integer.valueOf(0) : detailId;
	}

	public final UserRefMessage setDetailId(Integer detailId) {
		this.detailId = detailId;
		return this;
	}

	/**
	 * Merges a length-prefixed block into this object, so fields missing from the block keep their
	 * current values.
	 */
	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	/**
	 * Writes this object through writeTo as a single length-prefixed block, the form readExternal
	 * expects.
	 */
	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
