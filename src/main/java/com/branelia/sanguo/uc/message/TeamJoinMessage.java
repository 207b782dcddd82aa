/*
 * Carries a guild id under tag 10 and a boolean flag under tag 20 in the protostuff wire format,
 * with the class serving as its own schema via INSTANCE. mergeFrom fills the argument message tag
 * by tag, and writeTo skips fields that are null. Java serialization goes through the same pair as
 * a length-prefixed block.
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
 * The result of an honor rank query: the guild it names and whether its reward is open.
 */
public final class TeamJoinMessage implements
		Message<TeamJoinMessage>, MessageSchema<TeamJoinMessage>, Externalizable {

	static final TeamJoinMessage INSTANCE = new TeamJoinMessage();

	private Integer guildId;
	private Boolean rewardFlag;

	public static Schema<TeamJoinMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TeamJoinMessage.class.getName();
	}

	public final void mergeFrom(Input input, TeamJoinMessage message) throws IOException {
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.guildId = input.readInt32();
				break;
			case 20:
				message.rewardFlag = input.readBool();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	/**
	 * A null field writes nothing, so the reader sees it as absent and its getter yields 0 or
	 * false. A flag set explicitly to false is still written.
	 */
	public final void writeTo(Output output, TeamJoinMessage message) throws IOException {
		if (message.guildId != null)
			output.writeInt32(10, message.guildId, false);
		if (message.rewardFlag != null)
			output.writeBool(20, message.rewardFlag.booleanValue(), false);
	}

	/**
	 * Always true because no field is required, so writing never fails for missing values.
	 */
	public final boolean isInitialized(TeamJoinMessage message) {
		return true;
	}

	public final TeamJoinMessage newMessage() {
		return new TeamJoinMessage();
	}

	public final Schema<TeamJoinMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getGuildId() {
		return guildId == null ? Integer.valueOf(0) : guildId;
	}

	public final TeamJoinMessage setGuildId(Integer guildId) {
		this.guildId = guildId;
		return this;
	}

	/**
	 * Returns Boolean.FALSE when unset, so callers see an absent flag and an explicit false as the
	 * same; no has method exists to separate them.
	 */
	public final Boolean getRewardFlag() {
		return rewardFlag == null ? Boolean.FALSE : rewardFlag;
	}

	public final TeamJoinMessage setRewardFlag(Boolean rewardFlag) {
		this.rewardFlag = rewardFlag;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
