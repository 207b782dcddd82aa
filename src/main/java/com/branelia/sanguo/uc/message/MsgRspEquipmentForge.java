/*
 * Carries the three optional parts of an equipment reply and moves them to and from protostuff's
 * tagged format, with the class serving as its own schema. mergeFrom fills returnInfo, hero and
 * equipment from tags 10, 20 and 30, and writeTo emits only the parts that are non-null.
 * readExternal and writeExternal route Java serialization through those same two methods. A null
 * field is what marks a part as absent, so hasHero and hasEquipment, not the getters, tell whether
 * a part was sent.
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
 * The reply to an equipment forge or level-up: the rewards, and the hero and the equipment changed, each absent when unchanged.
 */
public final class MsgRspEquipmentForge implements
		Message<MsgRspEquipmentForge>, MessageSchema<MsgRspEquipmentForge>, Externalizable {

	/**
	 * Shared schema object returned by getInstance and cachedSchema; its own fields stay unused
	 * because mergeFrom and writeTo act on the message argument.
	 */
	static final MsgRspEquipmentForge INSTANCE = new MsgRspEquipmentForge();

	private ReturnInfoProto returnInfo;
	private HeroProto hero;
	private PositionInfo equipment;

	public static Schema<MsgRspEquipmentForge> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgRspEquipmentForge.class.getName();
	}

	public final void mergeFrom(Input input, MsgRspEquipmentForge message) throws IOException {
		// readFieldNumber returns 0 at the end of the message, which ends the loop; a tag not
		// listed here is skipped, so extra fields from a sender do not break parsing.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Passing the current value makes a repeated tag 10 merge into the object read
				// earlier instead of replacing it.
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 20:
				message.hero = input.mergeObject(message.hero, HeroProto.getInstance());
				break;
			case 30:
				message.equipment = input.mergeObject(message.equipment, PositionInfo.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgRspEquipmentForge message) throws IOException {
		// The false flag marks a single, non-repeated field; a null part is left out of the output
		// entirely.
		if (message.returnInfo != null)
			output.writeObject(10, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.hero != null)
			output.writeObject(20, message.hero, HeroProto.getInstance(), false);
		if (message.equipment != null)
			output.writeObject(30, message.equipment, PositionInfo.getInstance(), false);
	}

	public final boolean isInitialized(MsgRspEquipmentForge message) {
		return true;
	}

	public final MsgRspEquipmentForge newMessage() {
		return new MsgRspEquipmentForge();
	}

	public final Schema<MsgRspEquipmentForge> cachedSchema() {
		return INSTANCE;
	}

	public final ReturnInfoProto getReturnInfo() {
		// When absent, this returns a fresh empty object that is not stored, so changes made to it
		// are lost unless passed back through setReturnInfo.
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspEquipmentForge setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final HeroProto getHero() {
		return hero == null ? new HeroProto() : hero;
	}

	/**
	 * Needed because getHero never returns null and so cannot show absence.
	 */
	public final boolean hasHero() {
		return hero != null;
	}

	public final MsgRspEquipmentForge setHero(HeroProto hero) {
		this.hero = hero;
		return this;
	}

	public final PositionInfo getEquipment() {
		return equipment == null ? new PositionInfo() : equipment;
	}

	public final boolean hasEquipment() {
		return equipment != null;
	}

	public final MsgRspEquipmentForge setEquipment(PositionInfo equipment) {
		this.equipment = equipment;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a length-prefixed message in protostuff's graph format and fills this object
		// through mergeFrom, with this object also acting as the schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
