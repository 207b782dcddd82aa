/*
 * Holds the reply to a dungeon clear as a protostuff message that is its own schema. It carries a
 * BattleInfo detail (tag 10), repeated HeroProto records (tag 20), a returnInfo (30) and a player
 * (40). mergeFrom merges single fields into existing objects, appends each hero as a fresh object,
 * and creates the list only when a hero arrives. writeTo reverses this and skips nulls. The
 * getters return defaults for null fields without storing them.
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
 * The reply to a dungeon clear: the dungeon's detail, the heroes it changed (none when absent), the rewards and the player.
 */
public final class MsgRspDungeonClear implements
		Message<MsgRspDungeonClear>, MessageSchema<MsgRspDungeonClear>, Externalizable {

	static final MsgRspDungeonClear INSTANCE = new MsgRspDungeonClear();

	/**
	 * Tag 10, a nested BattleInfo; null means absent.
	 */
	private BattleInfo detail;
	/**
	 * Tag 20, repeated; null when no hero record was read, which is what hasHeroes reports.
	 */
	private List<HeroProto> heroes;
	private ReturnInfoProto returnInfo;
	private PlayerProto player;

	public static Schema<MsgRspDungeonClear> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgRspDungeonClear.class.getName();
	}

	public final void mergeFrom(Input input, MsgRspDungeonClear message) throws IOException {
		// Reads until field number 0; tags it does not know go to handleUnknownField.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				// Merges into the current detail, so two tag-10 records combine into one.
				message.detail = input.mergeObject(message.detail, BattleInfo.getInstance());
				break;
			case 20:
				// The list is made when the first hero record arrives, and records are appended in
				// wire order.
				if (message.heroes == null)
					message.heroes = new ArrayList<HeroProto>();
				message.heroes.add(input.mergeObject(null, HeroProto.getInstance()));
				break;
			case 30:
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 40:
				message.player = input.mergeObject(message.player, PlayerProto.getInstance());
				break;
			default:
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgRspDungeonClear message) throws IOException {
		if (message.detail != null)
			output.writeObject(10, message.detail, BattleInfo.getInstance(), false);
		// Each non-null hero is written as its own repeated record; null entries are dropped, so
		// [h1, null] reads back as [h1].
		if (message.heroes != null)
			for (HeroProto item : message.heroes)
				if (item != null)
					output.writeObject(20, item, HeroProto.getInstance(), true);
		if (message.returnInfo != null)
			output.writeObject(30, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.player != null)
			output.writeObject(40, message.player, PlayerProto.getInstance(), false);
	}

	/**
	 * No required fields, so a write is never refused.
	 */
	public final boolean isInitialized(MsgRspDungeonClear message) {
		return true;
	}

	public final MsgRspDungeonClear newMessage() {
		return new MsgRspDungeonClear();
	}

	public final Schema<MsgRspDungeonClear> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * A null detail gives a new BattleInfo each call; it is not stored.
	 */
	public final BattleInfo getDetail() {
		return detail == null ? new BattleInfo() : detail;
	}

	public final MsgRspDungeonClear setDetail(BattleInfo detail) {
		this.detail = detail;
		return this;
	}

	/**
	 * An unset list returns a new empty list that is never stored, so additions to it are lost.
	 */
	public final List<HeroProto> getHeroes() {
		return heroes == null ? new ArrayList<HeroProto>() : heroes;
	}

	/**
	 * Tells an absent list (false) from an empty one that was set (true).
	 */
	public final boolean hasHeroes() {
		return heroes != null;
	}

	/**
	 * Keeps the caller's list itself rather than a copy.
	 */
	public final MsgRspDungeonClear setHeroes(List<HeroProto> heroes) {
		this.heroes = heroes;
		return this;
	}

	/**
	 * A null returnInfo gives a fresh default each call.
	 */
	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDungeonClear setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	/**
	 * A null player gives a fresh PlayerProto each call, not kept.
	 */
	public final PlayerProto getPlayer() {
		return player == null ? new PlayerProto() : player;
	}

	public final MsgRspDungeonClear setPlayer(PlayerProto player) {
		this.player = player;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads a delimited block, with this object as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes the form readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
