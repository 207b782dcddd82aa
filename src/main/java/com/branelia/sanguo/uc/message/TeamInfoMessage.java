/*
 * Holds a map position id and two user ids and converts them to and from the protostuff wire
 * format, with the class acting as its own schema through the shared INSTANCE. mergeFrom reads
 * tags 10, 20 and 30 until readFieldNumber returns 0, and writeTo emits only the fields that are
 * set. readExternal and writeExternal route Java serialization through the same two methods as one
 * length-prefixed block via GraphIOUtil. Unset fields stay null inside the object, and the getters
 * turn them into 0.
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
 * A team at a map position: the position and the attacking and defending users.
 */
public final class TeamInfoMessage implements
		Message<TeamInfoMessage>, MessageSchema<TeamInfoMessage>, Externalizable {

	/**
	 * Shared schema object returned by getInstance and cachedSchema. mergeFrom and writeTo act on
	 * their message argument, so using this object as a schema never touches its own fields.
	 */
	static final TeamInfoMessage INSTANCE = new TeamInfoMessage();

	private Long positionId;
	private Integer attackerId;
	private Integer defenderId;

	public static Schema<TeamInfoMessage> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TeamInfoMessage.class.getName();
	}

	public final void mergeFrom(Input input, TeamInfoMessage message) throws IOException {
		// A field seen twice keeps the last value read. Unknown tags are handed to
		// handleUnknownField rather than ending the loop, so data carrying extra fields still
		// reads.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.positionId = input.readInt64();
				break;
			case 20:
				message.attackerId = input.readInt32();
				break;
			case 30:
				message.defenderId = input.readInt32();
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TeamInfoMessage message) throws IOException {
		// Null fields are skipped, so a field that was never set is absent on the wire and reads
		// back as null on the other side.
		if (message.positionId != null)
			output.writeInt64(10, message.positionId.longValue(), false);
		if (message.attackerId != null)
			output.writeInt32(20, message.attackerId, false);
		if (message.defenderId != null)
			output.writeInt32(30, message.defenderId, false);
	}

	public final boolean isInitialized(TeamInfoMessage message) {
		return true;
	}

	public final TeamInfoMessage newMessage() {
		return new TeamInfoMessage();
	}

	public final Schema<TeamInfoMessage> cachedSchema() {
		return INSTANCE;
	}

	public final Long getPositionId() {
		// Returns 0 when unset, so through this getter an absent position and position 0 look the
		// same; there is no has method to tell them apart.
		return positionId == null ? Long.valueOf(0L) : positionId;
	}

	public final TeamInfoMessage setPositionId(Long positionId) {
		this.positionId = positionId;
		return this;
	}

	public final Integer getAttackerId() {
		return attackerId == null ? Integer.valueOf(0) : attackerId;
	}

	public final TeamInfoMessage setAttackerId(Integer attackerId) {
		this.attackerId = attackerId;
		return this;
	}

	public final Integer getDefenderId() {
		return defenderId == null ? Integer.valueOf(0) : defenderId;
	}

	public final TeamInfoMessage setDefenderId(Integer defenderId) {
		this.defenderId = defenderId;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
