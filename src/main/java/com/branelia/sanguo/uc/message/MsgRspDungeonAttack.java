/*
 * Holds the reply to a dungeon attack as a protostuff message that is its own schema. Tags 10, 20
 * and 40 hold a single player, cost and returnInfo. Tag 30 repeats, with one HeroProto per record.
 * mergeFrom builds the hero list only when hero records arrive, so hasHeroes can tell an absent
 * list from an empty one. The other getters substitute fresh defaults for null fields without
 * storing them.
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
 * The reply to a dungeon attack: the player, the cost, the heroes it changed (none when absent) and the rewards.
 */
public final class MsgRspDungeonAttack implements
		Message<MsgRspDungeonAttack>, MessageSchema<MsgRspDungeonAttack>, Externalizable {

	static final MsgRspDungeonAttack INSTANCE = new MsgRspDungeonAttack();

	private PlayerProto player;
	/**
	 * Tag 20; cost and returnInfo share the ReturnInfoProto type but use different tags, so they
	 * never mix.
	 */
	private ReturnInfoProto cost;
	/**
	 * Tag 30, repeated; null means no hero records, while an empty list set by a caller also
	 * writes nothing.
	 */
	private List<HeroProto> heroes;
	private ReturnInfoProto returnInfo;

	public static Schema<MsgRspDungeonAttack> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgRspDungeonAttack.class.getName();
	}

	public final void mergeFrom(Input input, MsgRspDungeonAttack message) throws IOException {
		// Reads until field number 0; single nested fields merge into what is already held.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.player = input.mergeObject(message.player, PlayerProto.getInstance());
				break;
			case 20:
				message.cost = input.mergeObject(message.cost, ReturnInfoProto.getInstance());
				break;
			case 30:
				// The list is created when the first hero record arrives; three tag-30 records
				// give a list of three, in wire order.
				if (message.heroes == null)
					message.heroes = new ArrayList<HeroProto>();
				// Each hero is merged into a fresh object, so records stay separate.
				message.heroes.add(input.mergeObject(null, HeroProto.getInstance()));
				break;
			case 40:
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			default:
				// Unknown tags are left to the input.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgRspDungeonAttack message) throws IOException {
		if (message.player != null)
			output.writeObject(10, message.player, PlayerProto.getInstance(), false);
		if (message.cost != null)
			output.writeObject(20, message.cost, ReturnInfoProto.getInstance(), false);
		// Null heroes are skipped; true marks each record as part of a repeated field.
		if (message.heroes != null)
			for (HeroProto item : message.heroes)
				if (item != null)
					output.writeObject(30, item, HeroProto.getInstance(), true);
		if (message.returnInfo != null)
			output.writeObject(40, message.returnInfo, ReturnInfoProto.getInstance(), false);
	}

	/**
	 * No field is required.
	 */
	public final boolean isInitialized(MsgRspDungeonAttack message) {
		return true;
	}

	public final MsgRspDungeonAttack newMessage() {
		return new MsgRspDungeonAttack();
	}

	public final Schema<MsgRspDungeonAttack> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * An unset player yields a new, unstored default; edits to it are lost unless it is passed to
	 * setPlayer.
	 */
	public final PlayerProto getPlayer() {
		return player == null ? new PlayerProto() : player;
	}

	public final MsgRspDungeonAttack setPlayer(PlayerProto player) {
		this.player = player;
		return this;
	}

	/**
	 * Same rule as getPlayer, for the cost.
	 */
	public final ReturnInfoProto getCost() {
		return cost == null ? new ReturnInfoProto() : cost;
	}

	public final MsgRspDungeonAttack setCost(ReturnInfoProto cost) {
		this.cost = cost;
		return this;
	}

	/**
	 * An unset list gives a new empty list that is not stored, so adding to it changes nothing;
	 * use setHeroes instead.
	 */
	public final List<HeroProto> getHeroes() {
		return heroes == null ? new ArrayList<HeroProto>() : heroes;
	}

	/**
	 * True only when a list is held, even an empty one; false after a read with no tag-30 records.
	 */
	public final boolean hasHeroes() {
		return heroes != null;
	}

	/**
	 * Stores the caller's list by reference, so later changes to it show in what is written.
	 */
	public final MsgRspDungeonAttack setHeroes(List<HeroProto> heroes) {
		this.heroes = heroes;
		return this;
	}

	public final ReturnInfoProto getReturnInfo() {
		// A null returnInfo gives a fresh default that is not kept.
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDungeonAttack setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one delimited block, with this object as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes the block readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
