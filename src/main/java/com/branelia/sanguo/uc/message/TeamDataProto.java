/*
 * Holds seven optional fields and acts as its own protostuff schema. Tags 10 to 40 are int32
 * values, tags 50 and 60 are booleans, and tag 70 is a repeated field of UnitCountProto. mergeFrom
 * overwrites the scalar fields and appends one new UnitCountProto for each tag 70, while writeTo
 * emits the non-null fields in tag order. The getters replace null with 0, Boolean.FALSE or a new
 * empty list. readExternal and writeExternal pass this as both the message and the schema to
 * protostuff's graph format.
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
 * A team's data: user id, city id, owner id, side (1 attack, 2 defend), whether it stands at the flag and at the gate, and its units, under 10 to 70.
 */
public final class TeamDataProto implements
		Message<TeamDataProto>, MessageSchema<TeamDataProto>, Externalizable {

	/**
	 * Returned by getInstance and cachedSchema as the schema; the schema methods act on their
	 * message argument, never on this object's fields.
	 */
	static final TeamDataProto INSTANCE = new TeamDataProto();

	private Integer userId;
	private Integer cityId;
	private Integer ownerId;
	private Integer side;
	private Boolean attackFlagged;
	private Boolean defendFlagged;
	/**
	 * Stays null until the first tag 70 is read or setUnits is called.
	 */
	private List<UnitCountProto> units;

	public static Schema<TeamDataProto> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return TeamDataProto.class.getName();
	}

	public final void mergeFrom(Input input, TeamDataProto message) throws IOException {
		// Reading ends when readFieldNumber returns 0; a repeated scalar tag overwrites, so the
		// last side sent is the one kept.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.userId = input.readInt32();
				break;
			case 20:
				message.cityId = input.readInt32();
				break;
			case 30:
				message.ownerId = input.readInt32();
				break;
			case 40:
				message.side = input.readInt32();
				break;
			case 50:
				message.attackFlagged = input.readBool();
				break;
			case 60:
				message.defendFlagged = input.readBool();
				break;
			case 70:
				// The list is made on the first unit, so a team read with no tag 70 keeps units
				// null.
				if (message.units == null)
					message.units = new ArrayList<UnitCountProto>();
				// Each tag 70 becomes a new UnitCountProto added at the end; reading onto a team
				// that already has units adds to that list instead of replacing it.
				message.units.add(input.mergeObject(null, UnitCountProto.getInstance()));
				break;
			default:
				// Unknown tags are dropped here, so they do not survive a read and a write.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, TeamDataProto message) throws IOException {
		// A field set to 0 is written while an unset one is not, though both read back as 0
		// through the getters.
		if (message.userId != null)
			output.writeInt32(10, message.userId, false);
		if (message.cityId != null)
			output.writeInt32(20, message.cityId, false);
		if (message.ownerId != null)
			output.writeInt32(30, message.ownerId, false);
		if (message.side != null)
			output.writeInt32(40, message.side, false);
		// Unboxed only after the null check, so an attackFlagged set to FALSE is still sent.
		if (message.attackFlagged != null)
			output.writeBool(50, message.attackFlagged.booleanValue(), false);
		if (message.defendFlagged != null)
			output.writeBool(60, message.defendFlagged.booleanValue(), false);
		// Null units are skipped: a list [u1, null, u2] is written as two tag 70 entries and reads
		// back as [u1, u2].
		if (message.units != null)
			for (UnitCountProto item : message.units)
				if (item != null)
					output.writeObject(70, item, UnitCountProto.getInstance(), true);
	}

	public final boolean isInitialized(TeamDataProto message) {
		return true;
	}

	public final TeamDataProto newMessage() {
		return new TeamDataProto();
	}

	public final Schema<TeamDataProto> cachedSchema() {
		return INSTANCE;
	}

	public final Integer getUserId() {
		return userId == null ? Integer.valueOf(0) : userId;
	}

	public final TeamDataProto setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public final Integer getCityId() {
		return cityId == null ? Integer.valueOf(0) : cityId;
	}

	public final TeamDataProto setCityId(Integer cityId) {
		this.cityId = cityId;
		return this;
	}

	public final Integer getOwnerId() {
		return ownerId == null ? Integer.valueOf(0) : ownerId;
	}

	public final TeamDataProto setOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
		return this;
	}

	public final Integer getSide() {
		// Returns 0 when side is unset.
		return side == null ? Integer.valueOf(0) : side;
	}

	public final TeamDataProto setSide(Integer side) {
		this.side = side;
		return this;
	}

	public final Boolean isAttackFlagged() {
		// Returns Boolean.FALSE when unset, so callers may unbox the result directly.
		return attackFlagged == null ? Boolean.FALSE : attackFlagged;
	}

	public final TeamDataProto setAttackFlagged(Boolean attackFlagged) {
		this.attackFlagged = attackFlagged;
		return this;
	}

	public final Boolean isDefendFlagged() {
		return defendFlagged == null ? Boolean.FALSE : defendFlagged;
	}

	public final TeamDataProto setDefendFlagged(Boolean defendFlagged) {
		this.defendFlagged = defendFlagged;
		return this;
	}

	public final List<UnitCountProto> getUnits() {
		// The empty list returned for a null field is not stored, so units added to it are lost;
		// use setUnits.
		return units == null ? new ArrayList<UnitCountProto>() : units;
	}

	public final TeamDataProto setUnits(List<UnitCountProto> units) {
		this.units = units;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
