/*
 * Holds the reply to a duel attack as a protostuff message that is its own schema. It has four
 * nested messages: player, returnInfo, config and fiefInfo, under tags 10 to 40. Each is decoded
 * and encoded through the nested type's own schema and is left off the wire when null. Getters
 * never return null: they return the stored object or a fresh default.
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
 * The reply to a duel attack: the player, the rewards, the config and the fief it changes.
 */
public final class MsgRspDuelAttack implements
		Message<MsgRspDuelAttack>, MessageSchema<MsgRspDuelAttack>, Externalizable {

	static final MsgRspDuelAttack INSTANCE = new MsgRspDuelAttack();

	/**
	 * Tag 10; null means absent. The same holds for the other three fields.
	 */
	private PlayerProto player;
	private ReturnInfoProto returnInfo;
	/**
	 * Tag 30, held as a SingleIntValue nested message.
	 */
	private SingleIntValue config;
	private ValueWrapperProto fiefInfo;

	public static Schema<MsgRspDuelAttack> getInstance() {
		return INSTANCE;
	}

	public final String messageFullName() {
		return MsgRspDuelAttack.class.getName();
	}

	public final void mergeFrom(Input input, MsgRspDuelAttack message) throws IOException {
		// Reads until field number 0; each tag merges into the object already held, so repeated
		// records combine.
		for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this))
			switch (i) {
			case 10:
				message.player = input.mergeObject(message.player, PlayerProto.getInstance());
				break;
			case 20:
				message.returnInfo = input.mergeObject(message.returnInfo, ReturnInfoProto.getInstance());
				break;
			case 30:
				message.config = input.mergeObject(message.config, SingleIntValue.getInstance());
				break;
			case 40:
				message.fiefInfo = input.mergeObject(message.fiefInfo, ValueWrapperProto.getInstance());
				break;
			default:
				// Unknown tags go to the input rather than failing the read.
				input.handleUnknownField(i, this);
			}
	}

	public final void writeTo(Output output, MsgRspDuelAttack message) throws IOException {
		// Each nested message is written only when set; false marks a single field rather than a
		// repeated one.
		if (message.player != null)
			output.writeObject(10, message.player, PlayerProto.getInstance(), false);
		if (message.returnInfo != null)
			output.writeObject(20, message.returnInfo, ReturnInfoProto.getInstance(), false);
		if (message.config != null)
			output.writeObject(30, message.config, SingleIntValue.getInstance(), false);
		if (message.fiefInfo != null)
			output.writeObject(40, message.fiefInfo, ValueWrapperProto.getInstance(), false);
	}

	/**
	 * Nothing is required, so any reply can be written.
	 */
	public final boolean isInitialized(MsgRspDuelAttack message) {
		return true;
	}

	public final MsgRspDuelAttack newMessage() {
		return new MsgRspDuelAttack();
	}

	public final Schema<MsgRspDuelAttack> cachedSchema() {
		return INSTANCE;
	}

	/**
	 * When player is unset this returns a new, unstored PlayerProto, so changes to it are lost
	 * unless it is passed to setPlayer.
	 */
	public final PlayerProto getPlayer() {
		return player == null ? new PlayerProto() : player;
	}

	public final MsgRspDuelAttack setPlayer(PlayerProto player) {
		this.player = player;
		return this;
	}

	/**
	 * Same rule: an unset returnInfo gives a fresh, unstored default on each call.
	 */
	public final ReturnInfoProto getReturnInfo() {
		return returnInfo == null ? new ReturnInfoProto() : returnInfo;
	}

	public final MsgRspDuelAttack setReturnInfo(ReturnInfoProto returnInfo) {
		this.returnInfo = returnInfo;
		return this;
	}

	/**
	 * A null config gives a new SingleIntValue each call; it is not kept.
	 */
	public final SingleIntValue getConfig() {
		return config == null ? new SingleIntValue() : config;
	}

	public final MsgRspDuelAttack setConfig(SingleIntValue config) {
		this.config = config;
		return this;
	}

	/**
	 * A null fiefInfo gives a new ValueWrapperProto each call; it is not kept.
	 */
	public final ValueWrapperProto getFiefInfo() {
		return fiefInfo == null ? new ValueWrapperProto() : fiefInfo;
	}

	public final MsgRspDuelAttack setFiefInfo(ValueWrapperProto fiefInfo) {
		this.fiefInfo = fiefInfo;
		return this;
	}

	public final void readExternal(ObjectInput input) throws IOException {
		// Reads one delimited block, with this object as both message and schema.
		GraphIOUtil.mergeDelimitedFrom(input, this, this);
	}

	public final void writeExternal(ObjectOutput output) throws IOException {
		// Writes through writeTo in the delimited form readExternal reads.
		GraphIOUtil.writeDelimitedTo(output, this, this);
	}
}
